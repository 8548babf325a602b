/*
 * Declares no members, so implementing it only marks a type.
 */
package com.velsalin.fireworklibrary.views

interface DetailInfoInterface {
}
