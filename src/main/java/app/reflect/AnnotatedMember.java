/*
 * Abstract member type implementing gx.c_2, with no members of its own.
 */
package app.reflect;

public abstract class AnnotatedMember implements gx.c_2 {
}
