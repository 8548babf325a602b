package com.velsalin.fireworklibrary.utils

/**
 * Declares no methods; implementers supply their own map functions.
 */
interface Mapper<in I, out O>
