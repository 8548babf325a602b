package app.anim;

/**
 * Declares nothing; it only joins the i1.l base with h2.w_2.
 */
public abstract class AnimatedModifierNode extends i1.l implements h2.w_2 {
}
