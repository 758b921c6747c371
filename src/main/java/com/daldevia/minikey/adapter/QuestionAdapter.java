/*
 * Adapts a list of Question objects to an expandable list: each group row shows a numbered
 * question plus, for text questions, an answer box, and each child row is a checkbox for one
 * option. Ticks come only from the chosen map, which is keyed by group position and filled by
 * callers through set or put. Neither call refreshes the list, so a change appears once rows are
 * rebound, for example after notifyDataSetChanged.
 */
package com.daldevia.minikey.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.daldevia.minikey.R;
import com.daldevia.minikey.entity.Question;
import com.daldevia.minikey.entity.QuestionOption;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The survey: one group per question, its options as children with a tick for the chosen ones.
 * A text question (qType "2") has an answer box whose text becomes the question's desc; each
 * change is reported to the handler as message 1.
 */
public class QuestionAdapter extends BaseExpandableListAdapter {

    private final LayoutInflater inflater;
    private final List<Question> questions;
    private final Handler handler;
    /** Chosen option ids per question. */
    private final HashMap<Integer, Set<String>> chosen = new HashMap<>();

    public QuestionAdapter(Context context, List<Question> questions, Handler handler) {
        this.inflater = LayoutInflater.from(context);
        this.questions = questions;
        this.handler = handler;
    }

    /**
     * Single choice: the option becomes the question's only choice (or none when false).
     */
    public void set(int groupPosition, String optionId, boolean checked) {
        // A fresh set replaces the old one, so set(0, "b", true) after set(0, "a", true) leaves
        // only "b", and set(0, "b", false) leaves question 0 with nothing ticked.
        Set<String> ids = new HashSet<>();
        if (checked) {
            ids.add(optionId);
        }
        chosen.put(groupPosition, ids);
    }

    /**
     * Multiple choice: adds or removes the option.
     */
    public void put(int groupPosition, String optionId, boolean checked) {
        // The set is made on first use, so unticking an option of a question that has no choices
        // yet just stores an empty set.
        Set<String> ids = chosen.get(groupPosition);
        if (ids == null) {
            ids = new HashSet<>();
            chosen.put(groupPosition, ids);
        }
        if (checked) {
            ids.add(optionId);
        } else {
            ids.remove(optionId);
        }
    }

    @Override
    public int getGroupCount() {
        return questions.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<QuestionOption> options = getGroup(groupPosition).getOptions();
        // A question without an options list gets no child rows instead of a null-pointer failure.
        return options == null ? 0 : options.size();
    }

    @Override
    public Question getGroup(int groupPosition) {
        return questions.get(groupPosition);
    }

    @Override
    public QuestionOption getChild(int groupPosition, int childPosition) {
        // There is no null check here; the list asks only for children below getChildrenCount,
        // which is 0 when options is null.
        return getGroup(groupPosition).getOptions().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.question_group_item, parent, false);
        }
        // Final because the watcher below captures it; numbering starts at 1, so position 0 shows
        // "1." before the question text.
        final Question question = getGroup(groupPosition);
        ((TextView) convertView.findViewById(R.id.question_tv)).setText((groupPosition + 1) + "." + question.getQuestion());
        EditText answer = (EditText) convertView.findViewById(R.id.question_answer_et);
        // A recycled row still carries the previous question's watcher, and it must come off
        // before setText. Otherwise loading this text would fire it, overwrite that other
        // question's desc and send a stray message.
        Object old = answer.getTag();
        if (old instanceof TextWatcher) {
            answer.removeTextChangedListener((TextWatcher) old);
        }
        // Comparing from the literal sends a null qType to the else branch instead of throwing.
        if ("2".equals(question.getqType())) {
            answer.setVisibility(View.VISIBLE);
            // The answer is loaded before the new watcher is attached, so showing the stored text
            // neither writes it back nor sends message 1.
            answer.setText(question.getDesc());
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    question.setDesc(s.toString());
                    handler.sendEmptyMessage(1);
                }
            };
            answer.addTextChangedListener(watcher);
            answer.setTag(watcher);
        } else {
            answer.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.question_option_item, parent, false);
        }
        QuestionOption option = getChild(groupPosition, childPosition);
        CheckBox box = (CheckBox) convertView.findViewById(R.id.option_cb);
        box.setText(option.getOption());
        Set<String> ids = chosen.get(groupPosition);
        // Set on every bind since rows are recycled, or a reused box would keep the previous
        // option's tick; a question with no entry in chosen shows unticked.
        box.setChecked(ids != null && ids.contains(option.getOptionId()));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
