/*
 * Provides an EditText that rejects any single change inserting two or more characters if one of
 * them falls outside an allowed range of plain characters. When a change is rejected, it shows a
 * centered toast, restores the text from before the change, and puts the cursor at the end. Every
 * constructor attaches the same watcher.
 */
package com.evtanix.sports.customview;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

public class NoEmojiEditText extends AppCompatEditText {
    private Context mContext;
    /**
     * Set just before the restoring setText and cleared by the nested watcher pass that the
     * setText triggers.
     */
    private boolean resetText;
    private String inputAfterText;

    public NoEmojiEditText(Context context) {
        super(context);
        mContext = context;
        initEditText();
    }

    public NoEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initEditText();
    }

    public NoEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initEditText();
    }


    /**
     * beforeTextChanged snapshots the text, and a rejected insert restores that
     * snapshot. setText re-enters this watcher, so resetText skips that nested pass and is cleared
     * there.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (!resetText) {
                inputAfterText = s.toString();
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                if (!resetText) {
                    // A single typed character is never checked; only pastes, suggestions and
                    // multi-char inserts such as surrogate pairs are. For example, pasting "ab" is
                    // checked, and both characters pass.
                    if (count >= 2)
                    {//表情符号的字符长度最小为2
                        // The slice starts where the inserted text begins. Any exception here
                        // leaves the input as typed.
                        CharSequence input = s.subSequence(start, start
                                + count);
                        if (containsEmoji(input.toString())) { // 判断是否是表情
                            resetText = true;
                            Toast toast = Toast.makeText(mContext, "不支持输入Emoji表情符号", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            // The snapshot taken in beforeTextChanged is restored. Because setText
                            // re-enters this watcher, resetText makes that nested pass skip its
                            // checks.
                            setText(inputAfterText);
                            CharSequence text = getText();
                            if (text instanceof Spannable) {
                                Selection.setSelection((Spannable) text, text.length());
                            }
                        }
                    }
                } else {
                    // The nested pass caused by the restore ends up here, which turns checking
                    // back on for the next edit.
                    resetText = false;
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void initEditText() {
        addTextChangedListener(mTextWatcher);
    }

    /**
     * 判断是否有Emoji表情
     */
    private boolean containsEmoji(String content) {
        int length = content.length();
        for (int i = 0; i < length; i++) {
            char codePoint = content.charAt(i);
            // isEmojiCharacter returns true for allowed characters, so the first character outside
            // the allowed ranges marks the whole input as an emoji.
            if (!isEmojiCharacter(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否是非Emoji的普通字符
     */
    private boolean isEmojiCharacter(char codePoint) {
        // A char is at most 0xFFFF, so the 0x10000–0x10FFFF range never matches. Surrogate halves
        // (0xD800–0xDFFF) therefore fail, along with 0xFFFE, 0xFFFF and control characters other
        // than tab, LF and CR.
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF));
    }
}
