/*
 * Provider that returns fixed English texts for a bad private key, an invalid encrypted file and a
 * missing source file.
 */
package com.dalrevia.dsecurity.crypto;

public final class EnglishMessages extends ErrorMessages
{
    @Override
    public final String getKeyError() throws Exception { return "Invalid private key."; }

    @Override
    public final String getFormatError() throws Exception { return "Invalid encrypted file."; }

    @Override
    public final String getSourceError() throws Exception { return "Source file does not exist."; }
}
