package com.prinonex.logdictionary.util;

/**
 * Look-up of the well log dictionary that the unit selection dialog keeps a reference to.
 */
public class Well_Log_Dictionary_Lookup {

}
