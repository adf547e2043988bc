package app.callbacks;

import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.cysalor.activity.MainActivity;
import com.cysalor.object.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.realm.RealmList;

/**
 * Reads the current user's info snapshot into a UserInfo, copies several fields onto the activity,
 * and stores the object locally.
 */
public class UserInfoLoadListener implements ValueEventListener
{
    public final MainActivity activity;

    public UserInfoLoadListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(DatabaseError error)
    {
        // Errors are reported through the same load source that the success path completes.
        if (!activity.fourthLoadTask.d())
            activity.fourthLoadSource.a.a(error.a());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void a(DataSnapshot dataSnapshot)
    {
        //Constructing user info object
        if (dataSnapshot.a() && dataSnapshot.c() > 0)
        {
            //Constructing user info map
            Map<String, Object> userInfoMap = (Map<String, Object>) dataSnapshot.e();

            //Opening database in case if it is not opened
            if (!activity.realm.q())
            {
                activity.realm.a();
            }

            //Creating user info object for local database
            UserInfo userInfo = new UserInfo();
            userInfo.setUserId(activity.userId);

            /*
            Filling the remaining fields only when "name" and
            "birth date" are present in userInfoMap.
             */
            if (userInfoMap.get("name") != null && userInfoMap.get("birth date") != null)
            {
                //Constructing current user info object for local database
                userInfo.setUserProfileName(userInfoMap.get("name").toString());
                userInfo.setUserBirthDate(userInfoMap.get("birth date").toString());
                // Once name and birth date are present, every key read below with toString must
                // exist too. A missing age, sex, country, city, answers or genres throws
                // NullPointerException.
                userInfo.setUserAge(userInfoMap.get("age").toString());

                userInfo.setUserSex(userInfoMap.get("sex").toString());
                userInfo.setCurrentUserPreferredSex(userInfoMap.get("preferred sex").toString());
                // Integer.valueOf throws NumberFormatException if a stored min or max age is not a
                // whole number.
                userInfo.setCurrentUserMinPreferredAge(Integer.valueOf(userInfoMap.get("min age").toString()));
                userInfo.setCurrentUserMaxPreferredAge(Integer.valueOf(userInfoMap.get("max age").toString()));
                // userSex is filled from "preferred sex", while the user's own sex goes to
                // unusedText.
                activity.unusedText = userInfoMap.get("sex").toString();
                activity.userSex = userInfoMap.get("preferred sex").toString();
                activity.unusedTextB = userInfoMap.get("country").toString();
                activity.unusedTextC = userInfoMap.get("city").toString();
                userInfo.setCurrentUserCountry(activity.unusedTextB);
                userInfo.setCurrentUserCity(activity.unusedTextC);


                //Storing current user answers and genres strings
                String normalAnswerListString = userInfoMap.get("answers").toString();
                String genresListString = userInfoMap.get("genres").toString();

                //Storing for list implementation
                List<String> answersArrayList;
                ArrayList<String> genresArrayList;

                //Spliting string
                Splitter splitter = Splitter.on(".");

                //Creating list
                answersArrayList = Lists.newArrayList(splitter.split(normalAnswerListString));
                genresArrayList = Lists.newArrayList(splitter.split(genresListString));
                // Only the first nine answers are kept. Fewer than nine items throws
                // IndexOutOfBoundsException. The result is a view backed by answersArrayList.
                activity.answerKeys = answersArrayList.subList(0, 9);

                //Casting normal answer ArrayList to Realm List
                RealmList<String> normalAnswerRealmList = new RealmList<>();
                normalAnswerRealmList.addAll(activity.answerKeys);

                //Saving normal answer ArrayList to local database
                userInfo.setUserNormalAnswersList(normalAnswerRealmList);

                //Casting genre ArrayList to Realm List
                activity.favoriteGenres = genresArrayList;
                RealmList<String> genresRealmList = new RealmList<>();
                genresRealmList.addAll(genresArrayList);

                //Saving genre ArrayList to local database
                userInfo.setUserGenresList(genresRealmList);

                //Counting how many of the 14 answers are missing
                activity.pendingCount = 14 - answersArrayList.size();

                //Setting match multiplier from the number of missing answers
                switch (activity.pendingCount)
                {
                    case 0:
                    {
                        activity.matchWeight = 1.0;
                        break;
                    }

                    case 1:
                    {
                        activity.matchWeight = 1.25;
                        break;
                    }

                    case 2:
                    {
                        activity.matchWeight = 1.65;
                        break;
                    }

                    case 3:
                    {
                        activity.matchWeight = 2.5;
                        break;
                    }

                    case 4:
                    {
                        activity.matchWeight = 5.0;
                        break;
                    }
                }

                //Saving current user about me if it is not empty
                if (userInfoMap.get("about me") != null) userInfo.setAboutMe(userInfoMap.get("about me").toString());

                //Saving match multiplier to local database
                userInfo.setMatchMultiplier(activity.matchWeight);
            }

            //Updating load source
            if (!activity.fourthLoadTask.d())
            {
                activity.fourthLoadSource.a.a(true);
            }

            //Saving user info to local database
            activity.realm.a(userInfo);
            activity.realm.c();
        }
    }
}
