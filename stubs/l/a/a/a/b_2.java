// Stand-in for supernova emoji library's EmojIconActions emoji clicked listener.
package l.a.a.a;

import hani.momanii.supernova_emoji_library.Actions.EmojIconActions;

public class b_2 {

    public b_2(EmojIconActions actions) {
    }
}
