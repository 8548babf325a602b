/*
 * Click callbacks with empty defaults, so implementers override only the overloads they need; the
 * Boolean variant returns false.
 */
package com.velsalin.fireworklibrary.views

interface OnItemClickedListener {
    fun onItemClicked(position : Int){

    }
    fun onItemClicked(position : Int, title: String, id:String, timestamp:Long){

    }
    fun onItemClicked(position: Int, adapterPosition: Int): Boolean{
        return false
    }
}
