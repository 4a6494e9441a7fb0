/*
 * Drives an editable list of hashtag rows held in listinfo, which setData supplies and the adapter
 * edits in place: typing writes each row's text into its Obj_Hashtags via setNumber, the last
 * row's add icon appends an empty row, and the other rows' delete icon removes theirs.
 * EmojiExcludeFilter, set on each field, turns spaces into underscores and drops emoji, symbols,
 * listed punctuation and doubled underscores. getData returns the same list, so callers read the
 * edited values from it.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Hashtags;
import garvidor.companyapp.training.R;

public class Adapter_Add_Hashtag extends RecyclerView.Adapter<Adapter_Add_Hashtag.ItemViewHolder> {
    public Context continst;
    public List<Obj_Hashtags> listinfo;
    public Obj_Hashtags obj_hashtag;
    /**
     * Characters that EmojiExcludeFilter refuses; indexOf over this string is the test for whether
     * a typed character counts as punctuation.
     */
    public static final String punctuationsChars = "!\"#$%&'()*+,-./:;<=>?@[\\]^`{|}~" + "\n" + "\u066c" + "\u066b" + "\ufdfc" + "\u00bb" + "\u00ab" + "\u061b" + "\u061f" + "\u2022" + "\u221a" + "\u03c0" + "\u00f7" + "\u00d7" + "\u00b6" + "\u2206" + "\u00a2" + "\u20ac" + "\u00a3" + "\u060c";
    public static final String space = " ";

    public Adapter_Add_Hashtag(Context continst) {
        this.continst = continst;
    }

    // todo getter setter--------------------------------------------------------------------------------------------------------------------------------------
    public void setData(List<Obj_Hashtags> listinfo) {
        this.listinfo = listinfo;
    }

    public List<Obj_Hashtags> getData() {
        return this.listinfo;
    }

    @Override
    public int getItemCount() {
        // Reads listinfo directly, so setData must be called before the adapter is attached.
        return listinfo.size();
    }
    // todo Override--------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position)
    {
        holder.edt_phone.addTextChangedListener(new TextWatcher()
        {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count)     {
                // setFilters replaces the field's filters with a single EmojiExcludeFilter on
                // every text change.
                holder.edt_phone.setFilters(new InputFilter[]{new EmojiExcludeFilter()});

            }
            public void afterTextChanged(Editable s) {
            }
        });

        // Only the last row shows the add icon and every other row shows delete; with 3 rows,
        // positions 0 and 1 get delete and position 2 gets add.
        if (position != listinfo.size() - 1) {
            holder.iv_del.setVisibility(View.VISIBLE);
            holder.iv_add.setVisibility(View.GONE);
        } else {
            holder.iv_del.setVisibility(View.GONE);
            holder.iv_add.setVisibility(View.VISIBLE);

        }
        holder.iv_del.setOnClickListener(view -> {
            listinfo.remove(position);
            notifyDataSetChanged();
        });
        // The position is stored as a tag so the watcher below can look up which list item to
        // update when the text changes.
        holder.edt_phone.setTag(position);
        holder.edt_phone.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int pos = (int) holder.edt_phone.getTag();
                listinfo.get(pos).setNumber(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // setText runs after the watchers are attached, so it fires them and writes this value
        // back into the same list item.
        holder.edt_phone.setText(listinfo.get(position).getNumber());

        holder.iv_add.setOnClickListener(view -> {

            // Adding is allowed while the list has at most 5 rows, so it can grow to 6: with 5
            // rows a tap makes 6, and with 6 rows the tap only shows a toast.
            if(listinfo.size() <=5) {
                // The current row must be non-empty before a new row is appended; otherwise a
                // toast is shown and the list is unchanged.
                if (!holder.edt_phone.getText().toString().equals("")) {
                    obj_hashtag = new Obj_Hashtags();
                obj_hashtag.setNumber("");
                notifyDataSetChanged();
                listinfo.add(obj_hashtag);
                holder.itemView.requestFocus();
                holder.itemView.setFocusable(true);
                    // SHOW_IMPLICIT asks for the keyboard on edt_phone, and the posted
                    // requestFocus runs from the view's message queue after this click handler
                    // returns.
                    InputMethodManager inputMethodManager = (InputMethodManager) holder.edt_phone.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(holder.edt_phone, InputMethodManager.SHOW_IMPLICIT);
                    // SOLUTION To force the focus where the user needs it to be
                    holder.edt_phone.post(() -> holder.edt_phone.requestFocus());
            } else{
                    Toast.makeText(continst, "فیلد های موجود را پر کنید", Toast.LENGTH_SHORT).show();
                }
            }
            else {
                Toast.makeText(continst, "درخواست بیش از حد مجاز", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_hashtag_add, parent, false);
        return new ItemViewHolder(view);
    }

    private class EmojiExcludeFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Checks the inserted characters in order and returns on the first one that needs a
            // change; returning null keeps the insertion as typed.
            for (int index = start; index < end; index++) {

                int type = Character.getType(source.charAt(index));
                boolean isPunctuation = punctuationsChars.indexOf(source.charAt(index)) >= 0;
                boolean isSpace = space.indexOf(source.charAt(index)) >= 0;

                if (isSpace) {
                    // A space right after an existing underscore is dropped along with the rest of
                    // the insertion, so typing a space after "ab_" inserts ""; otherwise source is
                    // returned with every space replaced, so pasting "a b" inserts "a_b".
                    if (dend != 0 && dest.charAt(dend - 1) == '_') {
                        // if now pressed a space and already _ is entered, discard space.
                        return source.toString().substring(start, index);
                    } else {
                        // if just pressed a space, replace with underscore
                        return source.toString().replace(" ", "_");
                    }
                } else if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    // emoji or other symbols entered, discard it
                    return "";
                } else if (isPunctuation) {
                    // if punctuation entered, discard it
                    return source.toString().substring(start, index);
                } else if (dend != 0 && dest.charAt(dend - 1) == '_' && source.charAt(index) == '_') {
                    // if _ was entered and already _ is entered, discard it.
                    return source.toString().substring(start, index);
                }
            }
            return null;
        }
    }
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.edt_phone)
        public TextView edt_phone;
        @BindView(R.id.iv_del)
        public ImageView iv_del;
        @BindView(R.id.iv_add)
        public ImageView iv_add;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
