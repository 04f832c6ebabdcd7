// Stand-in for firebase-database's OnDisconnect (firebase-database is not on Maven Central): a write
// a server would make when this client's connection drops. The in-memory database lives and ends with
// this process, so whatever the process wrote goes with it when it ends: the removal asked for here
// needs no further step.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class OnDisconnect {

    OnDisconnect() {
    }

    public Task<Void> removeValue() {
        return Tasks.forResult(null);
    }
}
