package com.dalrevia.dsecurity.crypto;

public final class ProviderRegistry
{
    private static ErrorMessages[] providers = { new EnglishMessages(), new SilentMessages(), new BlankMessages() };    
    private static String mode = "";
    // Every mode check compares against "", so the first provider is always chosen.
    public static ErrorMessages currentProvider() throws Exception { return providers[mode.equals("") ? 0 : mode.equals("") ? 1 : mode.equals("") ? 2 : 0]; }
}
