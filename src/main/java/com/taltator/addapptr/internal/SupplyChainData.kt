/*
 * Holds one supply chain entry as a domain paired with an account ID.
 */
package com.taltator.addapptr.internal

class SupplyChainData(val domain: String, val accountId: String)
