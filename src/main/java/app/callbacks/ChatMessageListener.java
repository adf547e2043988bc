package app.callbacks;

import b.m.e.n.DataSnapshot;
import b.m.e.n.DatabaseError;
import b.m.e.n.ValueEventListener;
import b.m.e.n.t.x0.p.CustomClassMapper;

import com.cysalor.activity.ChatActivity;
import com.cysalor.object.ChatMessage;

public class ChatMessageListener implements ValueEventListener
{
    public final ChatActivity activity;

    public ChatMessageListener(ChatActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(DatabaseError databaseError) {}
    

    @Override
    public void a(DataSnapshot dataSnapshot)
    {
        for (DataSnapshot dsp : dataSnapshot.b())
        {
            // The condition below needs an element at messagePosition. If the position equals the
            // list size, get throws.
            ChatMessage chatMessage = CustomClassMapper.a(dsp.a_4.c.getValue(), ChatMessage.class);

            //Inserting the message only if it differs from the one at the current position
            if (chatMessage.getTimeStamp() != activity.chatMessages.get(activity.messagePosition).getTimeStamp()) {
                // Only the message at the current position is compared. An equal timestamp there
                // skips the insert.
                activity.chatMessages.add(activity.messagePosition, chatMessage);
                activity.chatAdapter.c_4.b();
                // Each insert advances the position, so messages keep snapshot order.
                activity.messagePosition++;
            }
        }
    }
}
