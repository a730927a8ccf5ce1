/*
 * Stand-in for the card-reader SDK's listener interface (com.rennetix.lib, an outside SDK that is
 * not served). MicroATMFragment implements it.
 */
package com.rennetix.lib;

/** Receives what a MosCallback session reports. */
public interface TransactionResult {

    /** A prompt or step of the reader, as text. */
    void onCommand(String command);

    /** The outcome of processTransaction, delivered on the main thread. */
    void onResult(ResultData result);
}
