package app.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b.m.e.n.l_2;
import b.m.e.n.t.m_2;
import b.m.e.n.t.x0.o_2;
import b.m.e.n.t.y0.j_2;
import b.m.e.n.v.f_2;
import b.m.e.n.v.g_2;
import b.m.e.n.v.k_2;

import com.cysalor.activity.ChatActivity;

public class ChatLoadOlderMessagesListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ChatActivity activity;


    public ChatLoadOlderMessagesListener(ChatActivity activity) {
        this.activity = activity;
    }

    /**
     * Pull-to-refresh asks for up to 5 messages ordered by "timeStamp", ending at the oldest
     * message already loaded. With an empty message list, no query is made.
     */
    @Override
    public void onRefresh() {
    ChatActivity activity2 = activity;
    if (!activity2.messageList.isEmpty()) {
        // Reset before the older batch is requested.
        activity2.loadedMessageCount = 0;
        l_2 orderTransaction = activity2.chatReference.a(activity2.otherUserId);

        // Order the chat by "timeStamp" and limit it to 5 messages
        o_2.b("timeStamp");
        if (orderTransaction.d_4) {
            throw new IllegalArgumentException("You can't combine multiple orderBy calls!");
        }
        m_2 pathQ = new m_2("timeStamp");
        if (pathQ.size() == 0) {
            throw new IllegalArgumentException("Can't use empty path, use orderByValue() instead!");
        }
        b.m.e.n.v.o_2 pathIndex = new b.m.e.n.v.o_2(pathQ);
        j_2 orderParams = orderTransaction.c.a();
        orderParams.g = pathIndex;
        l_2 fromMessages = new l_2(orderTransaction.a_4, orderTransaction.b_4, orderParams, true).b(5);

        // End at the oldest message already loaded
        final double afterTime = activity2.messageList.get(0).getTimeStamp();
        k_2<f_2> priorityNode = new f_2(afterTime, g_2.g);
        o_2.a((String) null);
        if (!priorityNode.e() && !priorityNode.isEmpty()) {
            throw new IllegalArgumentException("Can only use simple values for endAt()");
        }
        if (fromMessages.c.g()) {
            throw new IllegalArgumentException("Can't call endAt() or equalTo() multiple times");
        }
        j_2 endParams = fromMessages.c.a(priorityNode, null);
        fromMessages.a(endParams);
        fromMessages.b(endParams);

        new l_2(fromMessages.a_4, fromMessages.b_4, endParams, fromMessages.d_4).a(new ChatMessageListener(activity2));
    }
    // The spinner stops at once, even when no query was made; it does not wait for results.
    activity.swipeChat.setRefreshing(false);
    }
}
