/*
 * Contract for providers of the three error texts that ProviderRegistry hands out.
 */
package com.dalrevia.dsecurity.crypto;

public abstract class ErrorMessages
{
    public abstract String getKeyError() throws Exception;
    public abstract String getFormatError() throws Exception;
    public abstract String getSourceError() throws Exception;
}
