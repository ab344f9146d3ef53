/*
 * Provider that returns an empty string for each of the three error texts.
 */
package com.dalrevia.dsecurity.crypto;

public final class SilentMessages extends ErrorMessages
{
	@Override
	public final String getKeyError() throws Exception	{ return "";	}

	@Override
	public final String getFormatError() throws Exception	{ return "";	}

	@Override
	public final String getSourceError() throws Exception	{ return "";	}
}
