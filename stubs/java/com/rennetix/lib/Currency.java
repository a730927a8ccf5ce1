/*
 * Stand-in for the card-reader SDK's currency type (com.rennetix.lib, an outside SDK that is not
 * served). Only the value the app passes is here.
 */
package com.rennetix.lib;

/** The currency of a card-reader transaction. */
public enum Currency {
    INR
}
