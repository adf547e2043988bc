// Stand-in for Firebase Realtime Database's PriorityUtilities (priorities are not kept here, so every priority is "none").
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.snapshot.EmptyNode;
import com.google.firebase.database.snapshot.Node;

public class PriorityUtilities {
    public static Node parsePriority(Path path, Object priority) {
        return EmptyNode.g;
    }
}
