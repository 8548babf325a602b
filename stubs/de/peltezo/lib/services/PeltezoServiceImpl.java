// Stand-in for a part of the outside survey SDK (renamed package de.peltezo.lib) that the tree's copy lacks. Its
// survey server can't be had here: no invitation is ever found and nothing is sent.
package de.peltezo.lib.services;

import android.content.Context;

public class PeltezoServiceImpl {

    public PeltezoServiceImpl(Context context) {
    }

    /** Asks the survey server whether this member is invited to a survey. */
    public boolean isMemberInvited() {
        return false;
    }
}
