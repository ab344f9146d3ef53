/*
 * Holds int arrays sized from WORDS_PER_SEAL_CALL (520 and 512 entries), arrays of 265 and 20
 * entries, a position and a counter; it has no methods.
 */
package com.dalrevia.dsecurity.dsfs;

public class seal_ctx
{
    public final static int WORDS_PER_SEAL_CALL = 512 ;
    
    public int[] t = new int[WORDS_PER_SEAL_CALL + 8 ] ; /* key buffer */
    public int[] s = new int[256 + 9];
    public int[] r = new int[20] ;
    public int[] ks_buf = new int[WORDS_PER_SEAL_CALL]; /* output buffer */
     
    public int ks_pos ;          /* index into output buffer */
    public int counter ;
     
}
