// Stand-in for a part of the outside survey SDK (renamed package de.peltezo.lib) that the tree's copy lacks. Its
// survey server can't be had here: no invitation is ever found and nothing is sent.
package de.peltezo.lib.model.tasks;

import android.content.Context;
import android.os.AsyncTask;

import de.peltezo.lib.services.PeltezoServiceImpl;
import de.peltezo.lib.utils.IRLogger;

/** Asks the service whether the member is invited to a survey. */
public class MemberInvitationTask extends AsyncTask<Void, Void, Boolean> {

    private final PeltezoServiceImpl service;

    public MemberInvitationTask(Context context, PeltezoServiceImpl service) {
        this.service = service;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        return service.isMemberInvited();
    }

    @Override
    protected void onPostExecute(Boolean invited) {
        IRLogger.logDebugMessage("MemberInvitationTask", "invited: " + invited);
    }
}
