/*
 * Shows one question screen: it reads a question id from the fragment arguments, gets a view model
 * for that id and binds the view model's LiveData streams to the pass icon, answer list and
 * continue button. The image source and question text are read once and set directly. Answer taps
 * and button taps call back into the view model, which publishes new states that the observers
 * redraw. All observers use viewLifecycleOwner, so they stop when the view is destroyed. Create
 * the fragment with newInstance so that the id argument is present.
 */
package com.alravo.roadsigntest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alravo.roadsigntest.html.BaseFragment
import com.alravo.roadsigntest.question.ui.AnswerButtonState
import com.alravo.roadsigntest.question.ui.AnswerItem
import com.alravo.roadsigntest.question.ui.AnswerState
import com.alravo.roadsigntest.question.ui.QuestionResult
import com.alravo.roadsigntest.question.ui.QuestionViewModel
import com.alravo.roadsigntest.question.ui.QuestionViewModelFactory

class QuestionFragment : BaseFragment() {

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without the id argument no view is created and nothing is bound, so the fragment shows
        // nothing.
        val questionId = arguments?.getString(ARG_QUESTION_ID) ?: return null
        val view = inflater.inflate(R.layout.fragment_question, container, false)
        val factory = QuestionViewModelFactory(questionId)
        // The provider is scoped to this fragment, so a recreated view gets the same view model
        // back, and the factory's id is only used the first time.
        val viewModel = ViewModelProvider(this, factory).get(
            QuestionViewModel::class.java
        )
        bindPassIcon(view.findViewById(R.id.pass), viewModel.questionResultLiveData)
        bindSvg(view, viewModel.imageSource)
        setQuestionText(view, viewModel.questionText)
        // Method references pass each tapped panel's index and each button tap straight to the
        // view model, and the fragment keeps no selection state of its own.
        bindAnswerList(
            view.findViewById<LinearLayout>(R.id.answer_list),
            viewModel.isAllowMultipleSelection,
            viewModel.answerItems,
            viewModel::selectAnswer
        )
        bindContinueButton(
            view.findViewById(R.id.continue_button),
            viewModel.buttonStateLiveData,
            viewModel::submitOrContinue
        )
        return view
    }

    private fun setQuestionText(view: View, text: String) {
        val questionView = view.findViewById<TextView>(R.id.question)
        questionView.text = text
    }

    private fun bindContinueButton(
        button: Button,
        buttonStateLiveData: LiveData<AnswerButtonState>,
        onContinueClicked: () -> Unit
    ) {
        // Observing with viewLifecycleOwner ties the button's observer to this view, so an old
        // view is not updated after it is destroyed.
        buttonStateLiveData.observe(viewLifecycleOwner, ButtonStateObserver(button, onContinueClicked))
    }

    private fun bindPassIcon(passIcon: ImageView, questionResultLiveData: LiveData<QuestionResult?>) {
        // Correct and wrong results share the same zoom animation and differ only in the drawable;
        // null or any other result hides the icon. A newly attached observer receives the current
        // value, so a stored result animates again when the view is recreated.
        questionResultLiveData.observe(viewLifecycleOwner) { questionResult: QuestionResult? ->
            if (questionResult == QuestionResult.ANSWERED_CORRECT) {
                val zoomIn =
                    AnimationUtils.loadAnimation(context, R.anim.pass_zoom_in)
                passIcon.setImageResource(R.drawable.ic_correct)
                passIcon.visibility = View.VISIBLE
                passIcon.startAnimation(zoomIn)
            } else if (questionResult == QuestionResult.ANSWERED_WRONG) {
                val zoomIn =
                    AnimationUtils.loadAnimation(context, R.anim.pass_zoom_in)
                passIcon.setImageResource(R.drawable.ic_wrong)
                passIcon.visibility = View.VISIBLE
                passIcon.startAnimation(zoomIn)
            } else {
                passIcon.visibility = View.GONE
            }
        }
    }

    private fun bindAnswerList(
        answerList: LinearLayout,
        allowMultipleSelection: Boolean,
        answerItemsLiveData: LiveData<List<AnswerItem>>,
        onAnswerSelected: (Int) -> Unit
    ) {
        // The inflater is made once here and reused on every re-render of the list.
        val layoutInflater = LayoutInflater.from(context)
        answerItemsLiveData.observe(
            viewLifecycleOwner,
            AnswerListObserver(
                answerList,
                allowMultipleSelection,
                layoutInflater,
                onAnswerSelected
            )
        )
    }

    /**
     * The image is set once when the view is created and is not observed, so later changes in the
     * view model do not reach it.
     */
    private fun bindSvg(view: View, imageSource: String?) {
        val svgView = view.findViewById<SvgView>(R.id.svg)
        // The image source may be null, and it is passed to the view unchanged.
        svgView.setSvgSrc(imageSource)
    }

    private class ButtonStateObserver constructor(
        private val button: Button,
        private val onContinueClicked: () -> Unit
    ) : Observer<AnswerButtonState?> {
        override fun onChanged(answerButtonState: AnswerButtonState?) {
            // A null state leaves the button exactly as the previous state left it.
            if (answerButtonState == null) {
                return
            }
            // Each branch changes only the properties it names, and everything else carries over.
            // For example, GONE hides the button but keeps its listener, and ANSWER_ENABLE enables
            // it without making it visible.
            when (answerButtonState) {
                AnswerButtonState.ANSWER_DISABLE -> button.isEnabled = false
                AnswerButtonState.ANSWER_ENABLE -> {
                    button.isEnabled = true
                    // ANSWER_ENABLE and CONTINUE attach the same callback, so the view model
                    // decides whether a tap submits or moves on.
                    button.setOnClickListener { onContinueClicked() }
                }
                AnswerButtonState.GONE -> button.visibility = View.GONE
                AnswerButtonState.CONTINUE -> {
                    button.visibility = View.VISIBLE
                    button.setText(R.string.button_continue)
                    button.setOnClickListener { onContinueClicked() }
                }
            }
        }
    }

    private class AnswerListObserver constructor(
        private val answerList: LinearLayout,
        private val allowMultipleSelection: Boolean,
        private val inflater: LayoutInflater,
        private val onAnswerSelected: (Int) -> Unit
    ) : Observer<List<AnswerItem>> {
        override fun onChanged(answerItems: List<AnswerItem>) {
            renderAnswers(answerItems)
        }

        private fun renderAnswers(answerItems: List<AnswerItem>) {
            // Each emission rebuilds the whole list, so the tags and listeners always match the
            // current item order and states.
            answerList.removeAllViews()
            for (i in answerItems.indices) {
                val answerItem = answerItems[i]
                // The panel layout depends only on the selection mode, so every row in one list
                // uses the same layout.
                val answerLayout = if (allowMultipleSelection) {
                    R.layout.panel_multiple_answer
                } else {
                    R.layout.panel_answer
                }
                // The panel is not attached during inflation, so it is configured first and added
                // only at the end of the loop.
                val answer = inflater.inflate(answerLayout, answerList, false)
                val icon = answer.findViewById<ImageView>(R.id.selected)
                // The panel's index is read back by the click listener
                answer.tag = i
                answer.findViewById<TextView>(R.id.letter).text =
                    answerItem.letter.toString()
                answer.findViewById<TextView>(R.id.answer).text = answerItem.answer
                // The listener reads the index from the tag rather than capturing it; with three
                // answers, tapping the third panel calls onAnswerSelected(2).
                val listener = View.OnClickListener { v: View -> onAnswerSelected(v.tag as Int) }
                when (answerItem.state) {
                    // Only the two not-answered states get a click listener, so the list stays
                    // selectable until the question is answered.
                    AnswerState.NOT_SELECTED_NOT_ANSWERED -> {
                        icon.setImageResource(R.drawable.rb_not_selected)
                        answer.setOnClickListener(listener)
                    }
                    AnswerState.SELECTED_NOT_ANSWERED -> {
                        icon.setImageResource(R.drawable.rb_selected)
                        answer.setOnClickListener(listener)
                    }
                    // In the four answered states the new panel gets no listener and is made
                    // unclickable and unfocusable, so the result is shown read-only.
                    AnswerState.NOT_SELECTED_IS_CORRECT_ANSWER -> {
                        icon.setImageResource(R.drawable.rb_not_selected_incorrect)
                        answer.isClickable = false
                        answer.isFocusable = false
                    }
                    AnswerState.SELECTED_IS_WRONG_ANSWER -> {
                        icon.setImageResource(R.drawable.rb_selected_incorrect)
                        answer.isClickable = false
                        answer.isFocusable = false
                    }
                    AnswerState.SELECTED_IS_CORRECT_ANSWER -> {
                        icon.setImageResource(R.drawable.rb_selected)
                        answer.isClickable = false
                        answer.isFocusable = false
                    }
                    AnswerState.NOT_SELECTED_IS_WRONG_ANSWER -> {
                        icon.setImageResource(R.drawable.rb_not_selected)
                        answer.isClickable = false
                        answer.isFocusable = false
                    }
                }
                answerList.addView(answer)
            }
        }
    }

    companion object {
        /**
         * The same key is written by newInstance and read in onCreateView.
         */
        private const val ARG_QUESTION_ID = "arg_question_id"

        /**
         * @return new instance
         */
        fun newInstance(questionId: String): QuestionFragment {
            // Keeping the id in the arguments Bundle lets it survive when the system recreates the
            // fragment.
            val bundle = Bundle()
            bundle.putString(ARG_QUESTION_ID, questionId)
            val fragment = QuestionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
