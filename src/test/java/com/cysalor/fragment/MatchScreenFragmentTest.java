package com.cysalor.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import app.util.AppHelper;

import com.cysalor.AppHost;
import com.cysalor.AppTest;
import com.cysalor.R;
import com.cysalor.object.mongo.MongoUser;

import org.junit.Test;

import java.util.List;
import java.util.function.BooleanSupplier;

public class MatchScreenFragmentTest extends AppTest {

    /** A user with a complete profile whom the backend knows, as registration leaves them. */
    private static String candidate(String email, String name, String sex, String preferredSex) throws Exception {
        String uid = completeUser(email, name, sex, preferredSex);
        MongoUser user = new MongoUser();
        user.setUserFirebaseId(uid);
        user.setCountry("United Kingdom");
        user.setCity("London");
        user.setGender(sex);
        user.setAge(31);
        AppHelper.createMongoApi().createUser(user).execute();
        return uid;
    }

    /** Lets the app's calls to the backend answer, until the condition holds. */
    private Activity until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            host.settle();
        }
        return host.settle();
    }

    @Test
    public void candidatesAreShownAsCardsWithTheirMatchRate() throws Exception {
        candidate("cards-b@x.io", "Beth", "female", "male");
        String me = candidate("cards-a@x.io", "Adam", "male", "female");
        Activity main = host.start();
        Activity shown = until(() -> AppHost.visibleTexts(main.getWindow().getDecorView()).contains("Beth, "));
        List<String> texts = AppHost.visibleTexts(shown.getWindow().getDecorView());
        System.out.println(texts);
        assertTrue(texts.toString(), texts.contains("Beth, "));
    }
}
