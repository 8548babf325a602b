package com.zendevia.channelconn

/**
 * LiveStreamEventResult provides feedback on the status of an operation related with cmp.
 * This interface defines the structure of the various states of events that can occur.
 */
sealed interface LivestreamEventResult {

    /**
     *  Succeed.
     */
    object Success : LivestreamEventResult

    /**
     * Failed to start polling live stream events.
     * @param throwable Exception that caused to fail.
     */
    data class Failed(val throwable: Throwable?) : LivestreamEventResult
}
