/*
 * Ten alignment values: none, plus each pairing of x and y positions Min, Mid and Max.
 */
package app.scaling;

public enum AspectAlignment {
    none,
    xMinYMin,
    xMidYMin,
    xMaxYMin,
    xMinYMid,
    xMidYMid,
    xMaxYMid,
    xMinYMax,
    xMidYMax,
    xMaxYMax;
}
