// Stand-in for supernova emoji library's EmojIconActions soft keyboard listener.
package l.a.a.a;

import hani.momanii.supernova_emoji_library.Actions.EmojIconActions;

public class d_2 {

    public d_2(EmojIconActions actions) {
    }
}
