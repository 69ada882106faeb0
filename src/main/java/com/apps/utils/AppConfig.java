/*
 * Holds app-wide static state: server URLs, the loaded level list, preference handles, and the
 * running quiz's level, session, score and lifelines. Every field is static, so serializing an
 * instance carries none of it.
 */
package com.apps.utils;

import android.content.SharedPreferences;

import com.apps.models.HomeData;
import com.apps.models.Level;
import com.apps.models.QuizSession;

import java.io.Serializable;
import java.util.ArrayList;

public class AppConfig implements Serializable {

    public static HomeData homeData;
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor preferencesEditor;


    /**
     * Must stay declared above the URL constants, which are concatenated from it once at class
     * initialization; e.g. level id 5 appended to levelDetailUrl gives baseUrl +
     * "api.php?level_id=5".
     */
    private static String baseUrl = "http://quizserver.example/api/";


    public static final String levelListUrl = baseUrl + "api.php?level_list";
    public static final String levelDetailUrl = baseUrl + "api.php?level_id=";
    public static final String homeUrl = baseUrl + "api.php?home";
    public static final String imagesUrl = baseUrl + "images/";

    // to store level list data
    public static ArrayList<Level> levels = new ArrayList<>();

    // keeps track of current level
    public static int currentLevel = 0;
    public static QuizSession session;

    public static int questionsPerLevel = 10;

    public static int score = 0;
    public static int lifelines = 3;
 
}
