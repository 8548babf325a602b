// Stand-in for a part of the outside survey SDK (renamed package de.peltezo.lib) that the tree's copy lacks. Its
// survey server can't be had here: no invitation is ever found and nothing is sent.
package de.peltezo.lib.model.tasks;

import android.content.Context;
import android.os.AsyncTask;

/** Sends the requests saved while offline; without the survey server none are ever saved. */
public class LocalSavedRequestTask extends AsyncTask<Context, Void, Void> {

    @Override
    protected Void doInBackground(Context... contexts) {
        return null;
    }
}
