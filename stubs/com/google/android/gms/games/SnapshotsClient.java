// Stand-in for Play Games services' saved games: what is committed under a name is kept in memory
// for this run, with the time of the commit; opening a name gives a snapshot holding it. A test may
// place a save from another device: the next open of its name answers a conflict between the two.
package com.google.android.gms.games;

import android.util.Log;

import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class SnapshotsClient {
    public static final int RESOLUTION_POLICY_MOST_RECENTLY_MODIFIED = 3;
    private static final String TAG = "PlayGames";
    private static final Map<String, Snapshot> committed = new HashMap<>();
    private static Snapshot conflicting;

    public static void setConflictingSave(Snapshot snapshot) {
        synchronized (committed) {
            conflicting = snapshot;
        }
    }

    /**
     * Both flags are ignored here: a missing name opens empty even when createIfNotFound is false,
     * and a placed conflict is returned under every policy, where Play Games settles conflicts
     * itself unless the policy is manual.
     */
    public Task<DataOrConflict<Snapshot>> open(String name, boolean createIfNotFound, int conflictPolicy) {
        Snapshot saved;
        Snapshot other;
        synchronized (committed) {
            saved = committed.get(name);
            other = conflicting;
        }
        byte[] data = saved == null ? new byte[0] : saved.getSnapshotContents().getBytes();
        long modified = saved == null ? 0L : saved.getMetadata().getLastModifiedTimestamp();
        Log.d(TAG, "open " + name + " (" + data.length + " bytes)");
        Snapshot snapshot = new Snapshot(new SnapshotMetadata(name, modified), new SnapshotContents(data));
        if (other != null && other.getMetadata().getUniqueName().equals(name)) {
            Log.d(TAG, "conflict " + name);
            // The conflict id is just the name here, not an opaque id from the service.
            return Tasks.forResult(new DataOrConflict<>(null, new SnapshotConflict(name, snapshot, other)));
        }
        return Tasks.forResult(new DataOrConflict<>(snapshot, null));
    }

    public Task<SnapshotMetadata> commitAndClose(Snapshot snapshot, SnapshotMetadataChange metadataChange) {
        String name = snapshot.getMetadata().getUniqueName();
        SnapshotMetadata metadata = new SnapshotMetadata(name, System.currentTimeMillis());
        synchronized (committed) {
            committed.put(name, new Snapshot(metadata, new SnapshotContents(snapshot.getSnapshotContents().getBytes())));
        }
        Log.d(TAG, "commitAndClose " + name + " " + metadataChange.getDescription());
        return Tasks.forResult(metadata);
    }

    /**
     * conflictId is only logged, not checked against an open conflict.
     */
    public Task<DataOrConflict<Snapshot>> resolveConflict(String conflictId, Snapshot snapshot) {
        Log.d(TAG, "resolveConflict " + conflictId);
        synchronized (committed) {
            committed.put(snapshot.getMetadata().getUniqueName(), new Snapshot(snapshot.getMetadata(),
                    new SnapshotContents(snapshot.getSnapshotContents().getBytes())));
            conflicting = null;
        }
        return Tasks.forResult(new DataOrConflict<>(snapshot, null));
    }

    public static class DataOrConflict<T> {
        private final T data;
        private final SnapshotConflict conflict;

        public DataOrConflict(T data, SnapshotConflict conflict) {
            this.data = data;
            this.conflict = conflict;
        }

        public boolean isConflict() {
            return conflict != null;
        }

        public T getData() {
            return data;
        }

        public SnapshotConflict getConflict() {
            return conflict;
        }
    }

    public static class SnapshotConflict {
        private final String conflictId;
        private final Snapshot snapshot;
        private final Snapshot conflictingSnapshot;

        public SnapshotConflict(String conflictId, Snapshot snapshot, Snapshot conflictingSnapshot) {
            this.conflictId = conflictId;
            this.snapshot = snapshot;
            this.conflictingSnapshot = conflictingSnapshot;
        }

        public String getConflictId() {
            return conflictId;
        }

        public Snapshot getSnapshot() {
            return snapshot;
        }

        public Snapshot getConflictingSnapshot() {
            return conflictingSnapshot;
        }
    }
}
