/*
 * Loads runner results from a bundled JSON asset on a worker thread and counts the runners with a
 * gun time in each category. It then publishes the parsed categories through resultsData by
 * posting back through a handler. Search text typed into a field using queryWatcher flows into
 * queryData for the list pages to observe. selectResults picks one category's list and numbers its
 * ranks by position.
 */
package com.galridex.orchidrun.modules.results;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galridex.orchidrun.modules.result.RunnerCategories;
import com.galridex.orchidrun.modules.result.RunnerResult;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ResultViewModel extends ViewModel {

    Context context;
    /**
     * Created in the constructor, so it posts to the Looper of the thread that built this model.
     * loadAndParseResult relies on this to reach the main thread, since LiveData.setValue must be
     * called there.
     */
    Handler handler;

    RunnerCategories results;
    MutableLiveData resultsData = new MutableLiveData<>();
    /**
     * Runs on the handler's thread and publishes whatever results holds at that moment.
     */
    Runnable refreshTask = () -> resultsData.setValue(results);

    public MutableLiveData<String> queryData = new MutableLiveData<>();

    /**
     * Each text change sets queryData to the field's full current text, so observers receive the
     * whole query rather than the changed part.
     */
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

            queryData.setValue(s.toString());
        }
    };

    /**
     * Written by the worker thread in loadAndParseResult before refreshTask is posted, so
     * observers of resultsData can read them.
     */
    int femaleCount, maleCount, openCount, totalCount;

    public ResultViewModel(Context context) {
            this.context = context;
            handler = new Handler();
    }

    /**
     * Each call starts a new thread and repeats the whole load, parse and count.
     */
    final void loadAndParseResult(){

            new Thread(() -> {

                System.out.println("---- thread started");
                String resultsJson = loadResultsJson();

                // Lenient mode lets Gson accept JSON that strict parsing would reject.
                Gson gson = new GsonBuilder().setLenient().create();
                results = gson.fromJson(resultsJson, RunnerCategories.class);

                // count the runners that have a gun time in each category
                AtomicInteger female = new AtomicInteger();
                for (RunnerResult runner : this.results.femaleRunners){
                    // An entry counts only when it is non-null and its gun time is a non-empty
                    // string. A list holding one timed runner, one runner with an empty gun time
                    // and one null entry gives a count of 1.
                    if(runner != null && runner.getGunTime() != null && runner.getGunTime().length() > 0) {
                        female.getAndIncrement();
                    }
                }
                this.femaleCount = female.get();

                AtomicInteger male = new AtomicInteger();
                for (RunnerResult runner : this.results.maleRunners){
                    if(runner != null && runner.getGunTime() != null && runner.getGunTime().length() > 0) {
                        male.getAndIncrement();
                    }
                }
                this.maleCount = male.get();

                AtomicInteger open = new AtomicInteger();
                for (RunnerResult runner : this.results.openRunners){
                    if(runner != null && runner.getGunTime() != null && runner.getGunTime().length() > 0) {
                        open.getAndIncrement();
                    }
                }

                this.openCount = open.get();
                // For example, 120 female, 150 male and 30 open runners with gun times give
                // totalCount 300.
                this.totalCount = this.femaleCount + this.maleCount + this.openCount;

                // The 200 ms delay postpones the moment observers first see the data.
                handler.postDelayed(refreshTask, 200L);

            }).start();
        }

        /**
         * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8; on
         * IOException it prints the stack trace and returns null.
         */
        final String loadResultsJson()
        {
            try {
                InputStream inputStream = this.context.getAssets().open("result_2018.json");
                final byte[] data;
                data = new byte[inputStream.available()];
                inputStream.read(data);
                inputStream.close();
                return new String(data, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }

        }

        // numbers the runners of the chosen category by their list position
        static List<RunnerResult> selectResults(RunnerCategories categories, int sectionId){

            List<RunnerResult> list;

            // The ranks are written into the RunnerResult objects held in the categories, so they
            // stay set there. The third runner in the male list gets rank 3. Any sectionId other
            // than 0, 1 or 2 returns null.
            switch (sectionId){
                case 0:
                    list = categories.femaleRunners;
                    for(int i = 0; i < list.size(); i++){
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
