package app.dispatch2

/** The [PainterResult] of a request that succeeded. */
data class SuccessResult(
    /** The painter to draw when the request succeeds. */
    override val painter: u1.b_2,
    /** The result of the request. */
    val result: ka.p_2,
) : PainterResult() {

    /**
     * Prints "Success(...)" rather than the data-class default name.
     */
    override fun toString(): String = "Success(painter=$painter, result=$result)"
}
