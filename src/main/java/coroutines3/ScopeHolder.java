/*
 * Holds a single DataSource reference, set once at construction.
 */
package coroutines3;

import xy.DataSource;

public final class ScopeHolder {

    public final DataSource scope;

    public ScopeHolder(DataSource scope) {
        this.scope = scope;
    }

}
