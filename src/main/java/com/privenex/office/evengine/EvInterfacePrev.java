package com.privenex.office.evengine;

/**
 * The timer callbacks of the engine's preview use (EvNative.getInstance(EvInterfacePrev, EV)).
 */
public interface EvInterfacePrev {
	void OnTimerStart();

	void OnTimerStop();
}
