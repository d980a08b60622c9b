package com.alravo.roadsigntest.question.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alravo.roadsigntest.questions.QuestionFlow;
import com.alravo.roadsigntest.quiz.QuestionResultsSource;
import com.alravo.roadsigntest.quiz.data.Answer;
import com.alravo.roadsigntest.quiz.data.Question;
import com.alravo.roadsigntest.quiz.data.QuestionType;
import com.alravo.roadsigntest.model.quiz.QuizModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

import java.util.ArrayList;
import java.util.List;

public final class QuestionViewModel extends ViewModel implements KoinComponent {
    static final KProperty[] delegatedProperties;

    private final String questionId;
    private final MutableLiveData<List<AnswerItem>> answerItems;
    private final boolean allowMultipleSelection;
    private final String questionText;
    private final String imageSource;
    private final Lazy quizModelDelegate;
    private final MutableLiveData<QuestionResult> questionResult;
    private final Lazy questionResultModelDelegate;
    private final Lazy navigationModelDelegate;
    private final MutableLiveData<AnswerButtonState> buttonState;

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    private final QuizModel getQuizModel() {
        return (QuizModel)this.quizModelDelegate.getValue();
    }

    private final QuestionResultsSource getQuestionResultModel() {
        return (QuestionResultsSource)this.questionResultModelDelegate.getValue();
    }

    private final QuestionFlow getNavigationModel() {
        return (QuestionFlow)this.navigationModelDelegate.getValue();
    }

    public QuestionViewModel(String questionId) {
        Intrinsics.checkParameterIsNotNull(questionId, "questionId");
        this.questionId = questionId;
        List<AnswerItem> items = null;
        this.quizModelDelegate = LazyKt.lazy(new QuizModelProvider(getKoin().getRootScope(), null, null));
        this.questionResultModelDelegate = LazyKt.lazy(new QuestionResultModelProvider(getKoin().getRootScope(), null, null));
        this.navigationModelDelegate = LazyKt.lazy(new NavigationModelProvider(getKoin().getRootScope(), null, null));
        this.answerItems = new MutableLiveData<>();
        MutableLiveData<QuestionResult> result = new MutableLiveData<>();
        result.setValue(QuestionResult.NOT_ANSWERED);
        this.questionResult = result;
        this.buttonState = new MutableLiveData<>();
        List<Character> answerLetters = CollectionsKt.listOf(new Character[]{'A', 'B', 'C', 'D'});
        Question question = this.getQuizModel().getQuestion(this.questionId);
        QuestionType questionType = question != null ? question.getType() : null;
        if(questionType == null) {
            questionType = QuestionType.UNKNOWN;
        }
        String text = question != null ? question.getQuestion() : null;
        this.questionText = text != null ? text : "";
        String imgSrc = question != null ? question.getImgSrc() : null;
        this.imageSource = imgSrc != null ? imgSrc : "";
        this.allowMultipleSelection = question != null ? question.getMultiOptions() : false;
        // Each answer gets the letter at its position
        if(question != null) {
            List<Answer> answers = question.getAnswers();
            if(answers != null) {
                List<Answer> answerList = CollectionsKt.toList(answers);
                if(answerList != null) {
                    items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(answerList, 10));
                    int index = 0;
                    for(Answer answer : answerList) {
                        int nextIndex = index + 1;
                        if(index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        items.add(new AnswerItem(answerLetters.get(index), answer.getAnswer(), answer.getCorrect(), AnswerState.NOT_SELECTED_NOT_ANSWERED));
                        index = nextIndex;
                    }
                }
            }
        }

        this.answerItems.setValue(items);
        this.buttonState.setValue(this.allowMultipleSelection ? AnswerButtonState.ANSWER_DISABLE : AnswerButtonState.GONE);
    }

    public final MutableLiveData<List<AnswerItem>> getAnswerItems() {
        return this.answerItems;
    }

    public final boolean isAllowMultipleSelection() {
        return this.allowMultipleSelection;
    }

    public final String getQuestionText() {
        return this.questionText;
    }

    public final String getImageSource() {
        return this.imageSource;
    }

    public final MutableLiveData<QuestionResult> getQuestionResultLiveData() {
        return this.questionResult;
    }

    public final MutableLiveData<AnswerButtonState> getButtonStateLiveData() {
        return this.buttonState;
    }

    public final void selectAnswer(int index) {
        List<AnswerItem> items = this.answerItems.getValue();
        AnswerItem item = items != null?items.get(index):null;
        if(item != null) {
            if(this.allowMultipleSelection) {
                // Toggles the selection of the tapped answer
                AnswerState newState = item.getState() == AnswerState.NOT_SELECTED_NOT_ANSWERED?AnswerState.SELECTED_NOT_ANSWERED:AnswerState.NOT_SELECTED_NOT_ANSWERED;
                List<AnswerItem> currentItems = this.answerItems.getValue();
                List<AnswerItem> updatedItems;
                if(currentItems != null) {
                    updatedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentItems, 10));
                    int position = 0;
                    for(AnswerItem answerItem : currentItems) {
                        int nextPosition = position + 1;
                        if(position < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        if(position == index) {
                            answerItem = AnswerItem.copy$default(answerItem, '\u0000', null, false, newState, 7, null);
                        }
                        updatedItems.add(answerItem);
                        position = nextPosition;
                    }
                } else {
                    updatedItems = null;
                }

                this.answerItems.setValue(updatedItems);
                AnswerButtonState newButtonState = AnswerButtonState.ANSWER_DISABLE;
                List<AnswerItem> selectionItems = this.answerItems.getValue();
                if(selectionItems != null) {
                    for(AnswerItem answerItem : selectionItems) {
                        if(answerItem.getState() == AnswerState.SELECTED_NOT_ANSWERED) {
                            newButtonState = AnswerButtonState.ANSWER_ENABLE;
                        }
                    }
                }

                this.buttonState.setValue(newButtonState);
            } else {
                AnswerState selectedState;
                if(item.isCorrect()) {
                    selectedState = AnswerState.SELECTED_IS_CORRECT_ANSWER;
                } else {
                    selectedState = AnswerState.SELECTED_IS_WRONG_ANSWER;
                }

                List<AnswerItem> currentItems = this.answerItems.getValue();
                AnswerItem correctItem = null;
                if(currentItems != null) {
                    for(AnswerItem answerItem : currentItems) {
                        if(answerItem.isCorrect()) {
                            correctItem = answerItem;
                            break;
                        }
                    }
                }

                List correctAnswers = correctItem != null?CollectionsKt.listOf(new Pair(Character.valueOf(correctItem.getLetter()), correctItem.getAnswer())):CollectionsKt.emptyList();
                this.getQuestionResultModel().addResult(this.questionId, item.isCorrect(), CollectionsKt.listOf(new Pair(Character.valueOf(item.getLetter()), item.getAnswer())), correctAnswers);
                List<AnswerItem> answeredItems = this.answerItems.getValue();
                List<AnswerItem> updatedItems;
                if(answeredItems != null) {
                    updatedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(answeredItems, 10));
                    int position = 0;
                    for(AnswerItem answerItem : answeredItems) {
                        int nextPosition = position + 1;
                        if(position < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }

                        AnswerItem updatedItem;
                        if(position == index) {
                            updatedItem = AnswerItem.copy$default(answerItem, '\u0000', null, false, selectedState, 7, null);
                        } else {
                            AnswerState otherState;
                            if(answerItem.isCorrect()) {
                                otherState = AnswerState.NOT_SELECTED_IS_CORRECT_ANSWER;
                            } else {
                                otherState = AnswerState.NOT_SELECTED_IS_WRONG_ANSWER;
                            }

                            updatedItem = AnswerItem.copy$default(answerItem, '\u0000', null, false, otherState, 7, null);
                        }

                        updatedItems.add(updatedItem);
                        position = nextPosition;
                    }
                } else {
                    updatedItems = null;
                }

                this.answerItems.setValue(updatedItems);
                this.questionResult.setValue(item.isCorrect()?QuestionResult.ANSWERED_CORRECT:QuestionResult.ANSWERED_WRONG);
                this.buttonState.setValue(AnswerButtonState.CONTINUE);
            }
        }

    }

    public final void submitOrContinue() {
        if(this.buttonState.getValue() == AnswerButtonState.CONTINUE) {
            this.getNavigationModel().next();
        } else {
            // Reveals for every answer whether it was correct and whether it was selected
            List<AnswerItem> currentItems = this.answerItems.getValue();
            List<AnswerItem> revealedItems;
            if(currentItems != null) {
                revealedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentItems, 10));
                for(AnswerItem answerItem : currentItems) {
                    AnswerState revealedState;
                    if(answerItem.isCorrect() && answerItem.getState() == AnswerState.SELECTED_NOT_ANSWERED) {
                        revealedState = AnswerState.SELECTED_IS_CORRECT_ANSWER;
                    } else if(answerItem.isCorrect() && answerItem.getState() == AnswerState.NOT_SELECTED_NOT_ANSWERED) {
                        revealedState = AnswerState.NOT_SELECTED_IS_CORRECT_ANSWER;
                    } else if(!answerItem.isCorrect() && answerItem.getState() == AnswerState.SELECTED_NOT_ANSWERED) {
                        revealedState = AnswerState.SELECTED_IS_WRONG_ANSWER;
                    } else {
                        revealedState = AnswerState.NOT_SELECTED_IS_WRONG_ANSWER;
                    }
                    revealedItems.add(AnswerItem.copy$default(answerItem, '\u0000', null, false, revealedState, 7, null));
                }
            } else {
                revealedItems = null;
            }

            this.answerItems.setValue(revealedItems);
            this.buttonState.setValue(AnswerButtonState.CONTINUE);
            QuestionResult result;
            if(this.answerItems.getValue() != null) {
                result = QuestionResult.ANSWERED_CORRECT;
            } else {
                result = QuestionResult.ANSWERED_WRONG;
            }

            // Correct only if every correct answer was selected and no wrong one
            List<AnswerItem> checkedItems = this.answerItems.getValue();
            if(checkedItems != null) {
                for(AnswerItem answerItem : checkedItems) {
                    if(answerItem.getState() != AnswerState.SELECTED_IS_CORRECT_ANSWER && answerItem.getState() != AnswerState.NOT_SELECTED_IS_WRONG_ANSWER) {
                        result = QuestionResult.ANSWERED_WRONG;
                    }
                }
            }

            this.questionResult.setValue(result);
            List<AnswerItem> correctSource = this.answerItems.getValue();
            List correctAnswers;
            if(correctSource != null) {
                ArrayList<AnswerItem> correctItems = new ArrayList<>();
                for(AnswerItem answerItem : correctSource) {
                    if(answerItem.isCorrect()) {
                        correctItems.add(answerItem);
                    }
                }

                correctAnswers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(correctItems, 10));
                for(AnswerItem answerItem : correctItems) {
                    correctAnswers.add(new Pair<>(answerItem.getLetter(), answerItem.getAnswer()));
                }
            } else {
                correctAnswers = CollectionsKt.emptyList();
            }

            List<AnswerItem> selectedSource = this.answerItems.getValue();
            List selectedAnswers;
            if(selectedSource != null) {
                ArrayList<AnswerItem> selectedItems = new ArrayList<>();
                for(AnswerItem answerItem : selectedSource) {
                    if(answerItem.getState() == AnswerState.SELECTED_IS_CORRECT_ANSWER || answerItem.getState() == AnswerState.SELECTED_IS_WRONG_ANSWER) {
                        selectedItems.add(answerItem);
                    }
                }

                selectedAnswers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
                for(AnswerItem answerItem : selectedItems) {
                    selectedAnswers.add(new Pair<>(answerItem.getLetter(), answerItem.getAnswer()));
                }
            } else {
                selectedAnswers = CollectionsKt.emptyList();
            }

            this.getQuestionResultModel().addResult(this.questionId, result == QuestionResult.ANSWERED_CORRECT, selectedAnswers, correctAnswers);
        }

    }

    static {
        PropertyReference1Impl quizModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(QuestionViewModel.class), "quizModel", "getQuizModel()Lcom/alravo/roadsigntest/model/quiz/QuizModel;");
        Reflection.property1(quizModelProperty);
        PropertyReference1Impl questionResultModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(QuestionViewModel.class), "questionResultModel", "getQuestionResultModel()Lcom/alravo/roadsigntest/model/questionresult/QuestionResultModel;");
        Reflection.property1(questionResultModelProperty);
        PropertyReference1Impl navigationModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(QuestionViewModel.class), "navigationModel", "getNavigationModel()Lcom/alravo/roadsigntest/model/navigation/NavigationModel;");
        Reflection.property1(navigationModelProperty);
        delegatedProperties = new KProperty[]{quizModelProperty, questionResultModelProperty, navigationModelProperty};
    }
}
