package com.velsalin.fireworklibrary.utils

/**
 * Declares no methods; implementers supply their own list map functions.
 */
interface ListMapper<in I, out O>
