/*
 * Shows the outcome of one quiz: the fragment reads a quiz id from its arguments, gets a
 * QuizViewModel for that id and binds three things to the inflated layout. The results LiveData
 * rebuilds one panel per question, with the sign image, the question, a pass or fail icon and the
 * correct and given answers. The progress LiveData fills the correct-count text, and the continue
 * button calls the view model's onContinue. Companion.newInstance is the intended way to create
 * the fragment, because onCreateView returns no view unless the id argument is present.
 */
package com.alravo.roadsigntest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alravo.roadsigntest.html.BaseFragment;
import com.alravo.roadsigntest.quiz3.QuizResult;
import com.alravo.roadsigntest.quiz3.QuizViewModel;
import com.alravo.roadsigntest.quiz3.QuizViewModelFactory;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class QuizResultFragment
extends BaseFragment {
    /**
     * Static holder for newInstance, which packs the quiz id into the fragment's arguments.
     */
    public static final Companion companion = new Companion(null);
    private HashMap cachedViews;

    /**
     * Builds one full-width answer row that is not attached to any parent; the caller adds it.
     * Example: Pair('B', "Stop") gives the text "B  Stop", with the letter and the text joined by
     * two spaces.
     */
    private final TextView createAnswerView(Pair<Character, String> answer) {
        String text = answer.getFirst().charValue() + "  " + answer.getSecond();
        TextView textView = new TextView(this.getContext());
        textView.setText(text);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return textView;
    }

    /**
     * Wraps the action in ResultClickListener, so each click invokes it once.
     */
    private final void bindClick(Button button, Function0<Unit> action) {
        button.setOnClickListener(new ResultClickListener(action));
    }

    /**
     * Observes the result list for as long as the fragment's view lives and rebuilds the panels
     * below the container's first two children on every change.
     */
    private final void bindResults(final LinearLayout container, LiveData<List<QuizResult>> liveData) {
        // Inflater is taken once from the fragment context and reused for every panel and
        // separator.
        final LayoutInflater layoutInflater = LayoutInflater.from(this.getContext());
        liveData.observe(this.getViewLifecycleOwner(), new Observer<List<QuizResult>>(){

            @Override
            public void onChanged(List<QuizResult> results) {
                // Example: with 7 children the loop removes indexes 6 down to 2, leaving 0 and 1.
                // Counting down keeps the remaining indexes valid while views are removed.
                int childCount = container.getChildCount();
                // the first two children are fixed; drop the panels of a previous result list
                for (int i = childCount - 1; i >= 2; --i) {
                    container.removeViewAt(i);
                }
                // A null list leaves only the two fixed children.
                if (results != null) {
                    int index = 0;
                    Iterator<QuizResult> iterator = results.iterator();
                    while (iterator.hasNext()) {
                        QuizResult result = iterator.next();
                        // nextIndex is written back to index at the end, so the separator check
                        // below still sees the current position.
                        int nextIndex = index + 1;
                        // Inflated with the container so it gets proper layout params, but not
                        // attached; addView below adds it exactly once.
                        View panel = layoutInflater.inflate(R.layout.panel_result, container, false);
                        ((SvgView) panel.findViewById(R.id.svg)).setSvgSrc(result.getImageSource());
                        ((TextView) panel.findViewById(R.id.question)).setText(result.getQuestion());
                        ImageView passView;
                        int iconRes;
                        // Both branches read the same pass image. Only the icon differs between a
                        // correct and a wrong answer.
                        if (result.getCorrect()) {
                            passView = (ImageView) panel.findViewById(R.id.pass);
                            iconRes = R.drawable.ic_correct;
                        } else {
                            passView = (ImageView) panel.findViewById(R.id.pass);
                            iconRes = R.drawable.ic_wrong;
                        }
                        passView.setImageResource(iconRes);
                        LinearLayout correctAnswers = (LinearLayout) panel.findViewById(R.id.correct_answers);
                        // One row per correct answer, in list order.
                        for (Pair<Character, String> answer : result.getCorrectAnswers()) {
                            correctAnswers.addView(QuizResultFragment.this.createAnswerView(answer));
                        }
                        // With more than one correct answer the label switches to the plural
                        // string; otherwise the layout's own label text stays.
                        if (result.getCorrectAnswers().size() > 1) {
                            ((TextView) panel.findViewById(R.id.correct_answer_label))
                                    .setText(QuizResultFragment.this.getResources().getString(R.string.text_correct_answers));
                        }
                        LinearLayout givenAnswers = (LinearLayout) panel.findViewById(R.id.your_answers);
                        for (Pair<Character, String> answer : result.getGivenAnswers()) {
                            givenAnswers.addView(QuizResultFragment.this.createAnswerView(answer));
                        }
                        // The same singular-to-plural switch applies to the label above the given
                        // answers.
                        if (result.getGivenAnswers().size() > 1) {
                            ((TextView) panel.findViewById(R.id.your_answer_label))
                                    .setText(QuizResultFragment.this.getResources().getString(R.string.text_your_answers));
                        }
                        container.addView(panel);
                        // Separators go between panels only: three results give panel, separator,
                        // panel, separator, panel, which is five added views.
                        if (index != results.size() - 1) {
                            View separator = layoutInflater.inflate(R.layout.panel_seperator_line, container, false);
                            container.addView(separator);
                        }
                        index = nextIndex;
                    }
                }
            }

        });
    }

    /**
     * Rewrites the count text on every progress change. The pair's first and second values fill
     * the template's first and second format arguments, in that order.
     */
    private final void bindCorrectCount(final TextView textView, LiveData<Pair<Integer, Integer>> liveData) {
        liveData.observe(this.getViewLifecycleOwner(), new Observer<Pair<Integer, Integer>>(){

            @Override
            public void onChanged(Pair<Integer, Integer> count) {
                String template = QuizResultFragment.this.getResources().getString(R.string.text_number_of_correct_answer);
                Object[] formatArgs = {count.getFirst(), count.getSecond()};
                // The copy only passes the two values on as varargs, and formatting follows the
                // default locale.
                String text = String.format(template, Arrays.copyOf(formatArgs, formatArgs.length));
                textView.setText(text);
            }

        });
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared only after the superclass has torn down the view.
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments normally come from Companion.newInstance under the key arg_quiz_id. Without
        // arguments or the id, no view is created and null is returned.
        Bundle args = this.getArguments();
        if (args != null) {
            String quizId = args.getString("arg_quiz_id");
            if (quizId != null) {
                View root = inflater.inflate(R.layout.fragment_result, container, false);
                // The factory carries the quiz id into QuizViewModel, and the provider scopes the
                // view model to this fragment, so a recreated view gets the same instance.
                QuizViewModel viewModel = new ViewModelProvider(this, new QuizViewModelFactory(quizId))
                        .get(QuizViewModel.class);
                // Every binding observes through the view lifecycle owner, so the observers stop
                // once this view is destroyed.
                this.bindResults((LinearLayout) root.findViewById(R.id.result_list), viewModel.getResults());
                // Continue clicks call QuizViewModel.onContinue through the bound reference.
                this.bindClick((Button) root.findViewById(R.id.continue_button), new ContinueActionRef(viewModel));
                this.bindCorrectCount((TextView) root.findViewById(R.id.number_of_correct_answer), viewModel.getProgress());
                return root;
            }
        }
        return null;
    }

    @Override
    public void clearViewCache() {
        // The map is read into a local once, so the null check and the clear act on the same map.
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Ignores its marker and delegates to the private constructor; the companion field is
         * built this way with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Creates the fragment with the quiz id stored under arg_quiz_id, the key that
         * onCreateView reads back.
         */
        public final QuizResultFragment newInstance(String quizId) {
            Bundle bundle = new Bundle();
            bundle.putString("arg_quiz_id", quizId);
            QuizResultFragment fragment = new QuizResultFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

    }

}
