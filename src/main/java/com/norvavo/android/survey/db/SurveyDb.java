/*
 * Reads rows of the SURVEYS table with raw SQLite queries and turns each row into a Survey, or
 * into its stored answers, through SurveySerializer. Phrase fills the table and column names from
 * Contract into each query, while the filter value is passed as a bound ? argument.
 */
package com.norvavo.android.survey.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.norvavo.android.survey.SurveyResult;
import com.norvavo.android.survey.SurveyState;
import com.norvavo.android.survey.model.Survey;

import ext.com.squareup.phrase.Phrase;

import java.util.ArrayList;
import java.util.List;

public class SurveyDb {

  public static List<Survey> queryByState(SQLiteDatabase db, SurveyState state) {
    final Phrase phrase = Phrase.from("SELECT * FROM  {table_name} WHERE  {state_column} = ?")
      .put(("table_name"), Contract.TABLE_NAME)
      .put(("state_column"), (Contract.STATE_COL));
    final String query = phrase.format().toString();

    // The state is bound by its enum name, and the list is presized to the row count and filled in
    // cursor order.
    final Cursor cursor = db.rawQuery(query, new String[]{state.name()});
    final List<Survey> surveys = new ArrayList<>(cursor.getCount());
    while (cursor.moveToNext()) {
      surveys.add(SurveySerializer.fromDatabase(cursor));
    }
    cursor.close();
    return surveys;
  }

  public static SurveyResult getResults(SQLiteDatabase db, Survey survey) {
    final Phrase phrase = Phrase.from("SELECT * FROM  {table_name} WHERE  {key_column} = ?");
    phrase.put(("table_name"), Contract.TABLE_NAME);
    phrase.put(("key_column"), Contract.KEY_COL);
    String query = phrase.format().toString();

    final Cursor cursor = db.rawQuery(query, new String[]{survey.getSurveyKey()});
    SurveyResult result = null;

    // Only the first row for the key is read, and the method returns null when no row matches.
    if (cursor.moveToNext()) { // if moved to first record with success
      result = SurveySerializer.answersFromDatabase(cursor);
    }
    cursor.close();
    return result;
  }

  public interface Contract {
    String KEY_COL = "key";
    String STATE_COL = "state";
    String SURVEY_COL = "survey";
    String ANSWERS_COL = "answers";
    String TABLE_NAME = "SURVEYS";

    /**
     * The key column is the primary key, so getResults sees at most one row per survey.
     */
    String CREATE_TABLE = String.format(
      "CREATE TABLE %s (%s STRING PRIMARY KEY, %s INTEGER, %s TEXT, %s TEXT)",
      TABLE_NAME,
      KEY_COL, STATE_COL, SURVEY_COL, ANSWERS_COL
    );

    // Formats the sample query once when the contract is initialized
    boolean sampleFormatted = sample();

    static boolean sample() {
      String.format("SELECT * FROM %s LIMIT 50; ", TABLE_NAME);
      return true;
    }
  }
}
