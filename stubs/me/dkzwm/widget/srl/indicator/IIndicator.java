// Stand-in for me.dkzwm.widget.srl.indicator.IIndicator (library SmoothRefreshLayout, not served):
// the scroll indicator type the refresh views are parameterised with.
package me.dkzwm.widget.srl.indicator;

public interface IIndicator {
}
