package app.dispatch2

/** The [PainterResult] of a request that failed. */
data class ErrorResult(
    /** The painter to draw when the request fails. */
    override val painter: u1.b_2?,
    /** The result that describes the failure. */
    val result: ka.e_2,
) : PainterResult() {

    /**
     * Prints "Error(...)" rather than the data-class default name.
     */
    override fun toString(): String = "Error(painter=$painter, result=$result)"
}
