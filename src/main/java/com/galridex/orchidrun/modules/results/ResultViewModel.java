package com.galridex.orchidrun.modules.results;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.n;
import androidx.lifecycle.s;

import com.google.gson.DefaultDateTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.Primitives;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.galridex.orchidrun.modules.result.RunnerCategories;
import com.galridex.orchidrun.modules.result.RunnerResult;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Loads the results file, counts finishers in each category and sends the parsed data to observers
 * on the main thread.
 */
public final class ResultViewModel extends s {

    Context context;
    Handler handler;

    RunnerCategories results;
    n resultsData = new n<>();
    /**
     * Posted through the handler, so resultsData is updated on the thread that built the view
     * model.
     */
    Runnable refreshTask = () -> resultsData.b(results);

    public n<String> queryData = new n<>();

    public TextWatcher queryWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {

            // Every text change goes straight to queryData, so lists are filtered on each
            // keystroke.
            queryData.b(s.toString());
        }
    };

    int firstCount, secondCount, thirdCount, totalCount;

    public ResultViewModel(Context context) {
            this.context = context;
            // The handler is tied to the creating thread's looper, so the view model must be built
            // on the main thread.
            handler = new Handler();
    }

    final void loadAndParseResult(){

            new Thread(() -> {

                System.out.println("---- thread started");
                String charityJson = loadResultsJson();

                // builds the Gson instance step by step instead of through the builder's create()
                GsonBuilder gsonBuilder = new GsonBuilder();
                // Sets the builder's p flag before its fields are handed to the Gson constructor
                // below.
                gsonBuilder.p = true;
                List factories = new ArrayList<>(
                        gsonBuilder.e.size() + gsonBuilder.f.size() + 3);
                factories.addAll(gsonBuilder.e);
                // Factories are added in reverse so the most recently registered one is tried
                // first.
                Collections.reverse(factories);

                ArrayList hierarchyFactories = new ArrayList<>(gsonBuilder.f);
                Collections.reverse(hierarchyFactories);
                factories.addAll(hierarchyFactories);

                String datePattern = gsonBuilder.h;
                int dateStyle = gsonBuilder.i;
                int timeStyle = gsonBuilder.j;

                DefaultDateTypeAdapter dateAdapter;
                DefaultDateTypeAdapter timestampAdapter;
                DefaultDateTypeAdapter sqlDateAdapter;

                // A non-blank date pattern wins over the date and time styles.
                if (datePattern != null && !"".equals(datePattern.trim())) {
                    dateAdapter = new DefaultDateTypeAdapter(Date.class, datePattern);
                    timestampAdapter = new DefaultDateTypeAdapter(Timestamp.class, datePattern);
                    sqlDateAdapter = new DefaultDateTypeAdapter(java.sql.Date.class, datePattern);

                    factories.add(TypeAdapters.a(Date.class, dateAdapter));
                    factories.add(TypeAdapters.a(Timestamp.class, timestampAdapter));
                    factories.add(TypeAdapters.a(java.sql.Date.class, sqlDateAdapter));
                } else if (dateStyle != 2 && timeStyle != 2) {

                    dateAdapter = new DefaultDateTypeAdapter(Date.class, dateStyle, timeStyle);
                    timestampAdapter = new DefaultDateTypeAdapter(Timestamp.class, dateStyle, timeStyle);
                    sqlDateAdapter = new DefaultDateTypeAdapter(java.sql.Date.class, dateStyle, timeStyle);

                    factories.add(TypeAdapters.a(Date.class, dateAdapter));
                    factories.add(TypeAdapters.a(Timestamp.class, timestampAdapter));
                    factories.add(TypeAdapters.a(java.sql.Date.class, sqlDateAdapter));
                }

                Gson gson = new Gson(
                        gsonBuilder.a, gsonBuilder.c, gsonBuilder.d_3,
                        gsonBuilder.g, gsonBuilder.k, gsonBuilder.o,
                        gsonBuilder.m, gsonBuilder.n, gsonBuilder.p,
                        gsonBuilder.l, gsonBuilder.b, gsonBuilder.h,
                        gsonBuilder.i, gsonBuilder.j, gsonBuilder.e,
                        gsonBuilder.f, factories);

                Object parsed;
                // When the asset cannot be read the result is null, and the counting loops below
                // then throw on the null results.
                if (charityJson == null) {
                    parsed = null;
                } else {
                    JsonReader reader = new JsonReader(new StringReader(charityJson));
                    reader.a = gson.j_2;
                    parsed = gson.fromJson(reader, RunnerCategories.class);
                    // Checks that the reader was fully consumed after parsing.
                    Gson.a(parsed, reader);
                }
                results = (RunnerCategories) Primitives.a(RunnerCategories.class).cast(parsed);

                // count the runners that have a gun time in each category
                AtomicInteger first = new AtomicInteger();
                for (RunnerResult runner : this.results.femaleRunners){
                    // Only entries with a non-empty gun time are counted; null entries are
                    // skipped.
                    if(runner != null && runner.getGunTime() != null && runner.getGunTime().length() > 0) {
                        first.getAndIncrement();
                    }
                }
                this.firstCount = first.get();

                AtomicInteger second = new AtomicInteger();
                for (RunnerResult runner : this.results.maleRunners){
                    if(runner != null && runner.getGunTime() != null && runner.getGunTime().length() > 0) {
                        second.getAndIncrement();
                    }
                }
                this.secondCount = second.get();

                AtomicInteger third = new AtomicInteger();
                for (RunnerResult runner : this.results.openRunners){
                    if(runner != null && runner.getGunTime() != null && runner.getGunTime().length() > 0) {
                        third.getAndIncrement();
                    }
                }

                this.thirdCount = third.get();
                // Example: 120 female, 300 male and 45 open finishers give a total of 465.
                this.totalCount = this.firstCount + this.secondCount + this.thirdCount;

                // Posted after a 200 ms delay, and only once every count has been set.
                handler.postDelayed(refreshTask, 200L);

            }).start();
        }

        final String loadResultsJson()
        {
            try {
                InputStream inputStream = this.context.getAssets().open("result_2018.json");
                final byte[] data;
                // Sizes the buffer from available() and reads once, which assumes the whole asset
                // comes back in a single read.
                data = new byte[inputStream.available()];
                inputStream.read(data);
                inputStream.close();
                // A read failure is printed and null is returned, never thrown.
                return new String(data, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }

        }

        // numbers the runners of the chosen category by their list position
        static List<RunnerResult> selectResults(RunnerCategories categories, int sectionId){

            List<RunnerResult> list;

            // Ranks are written onto the shared runner objects, so each call renumbers them in
            // place; any section other than 0 to 2 returns null.
            switch (sectionId){
                case 0:
                    list = categories.femaleRunners;
                    for(int i = 0; i < list.size(); i++){
                        // Rank follows list order and starts at 1, so the file has to list runners
                        // in finishing order.
                        list.get(i).rank = i + 1;
                    }
                    return list;

                case 1:
                    list = categories.maleRunners;
                    for(int i = 0; i < list.size(); i++){
                        list.get(i).rank = i + 1;
                    }
                    return list;

                case 2:
                    list = categories.openRunners;
                    for(int i = 0; i < list.size(); i++){
                        list.get(i).rank = i + 1;
                    }
                    return list;
            }

            return null;
        }
}
