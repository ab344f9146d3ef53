/*
 * Shows the files attached to one decrypt or free-view to-do request as rows, each with a checkbox
 * and the file name. Both constructors store the request and read its file list, and every row
 * method indexes into that list. Ticking a row's checkbox toggles the checked flag on that file
 * item and redraws the list, so each checkbox is drawn from the item's own flag.
 */
package com.dalrevia.d_security.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalrevia.d_security.R;
import com.dalrevia.d_security.datamodel.GetTodoDecDataModel;
import com.dalrevia.d_security.datamodel.GetTodoFileDataModel;
import com.dalrevia.d_security.datamodel.GetTodoFreeDataModel;

import java.util.List;

public class WelcomeTodolistsDetailAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;

    private FileHolder fileHolder;

    private String detailType;

    private GetTodoDecDataModel todoDec;
    private GetTodoFreeDataModel todoFree;
    /**
     * Set by either constructor from the request's getFileItems. getCount, getItem and getView all
     * read it, so it must be non-null.
     */
    private List<GetTodoFileDataModel> fileLists;


    public WelcomeTodolistsDetailAdapter(Context context, String type, GetTodoDecDataModel todo){
        mContext = context;
        mInflater = LayoutInflater.from(mContext);

        detailType = type;

        todoDec = todo;

        // The request must be non-null or this line throws a NullPointerException. The same holds
        // for the other constructor.
        fileLists = todoDec.getFileItems();
    }//WelcomeTodolistsDetailAdapter

    public WelcomeTodolistsDetailAdapter(Context context, String type, GetTodoFreeDataModel todo){
        mContext = context;
        mInflater = LayoutInflater.from(mContext);

        detailType = type;

        todoFree = todo;

        fileLists = todoFree.getFileItems();
    }//WelcomeTodolistsDetailAdapter

    @Override
    public int getCount() {
        return fileLists.size();
    }

    @Override
    public Object getItem(int position) {
        return fileLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Only a new row is inflated and gets a holder. A recycled row reuses the holder stored in
        // its tag, which saves repeating the findViewById lookups.
        if(convertView == null){
            convertView = mInflater.inflate(R.layout.activity_welcome_todolists_detail_filelists, parent, false);

            fileHolder = new FileHolder();
            fileHolder.chkBoxSelectItem = (CheckBox)convertView.findViewById(R.id.chkBoxSelectItem);
            fileHolder.fileName = (TextView)convertView.findViewById(R.id.textViewFilename);

            convertView.setClickable(false);
            convertView.setTag(fileHolder);
        }else{
            fileHolder = (FileHolder)convertView.getTag();
        }//if

        String name = fileLists.get(position).getClientFilePath();
        // Keeps the text after the last backslash, so "C:\docs\a.txt" becomes "a.txt". With no
        // backslash, lastIndexOf gives -1, the substring starts at 0, and the whole path is shown.
        String filename = name.substring(name.lastIndexOf("\\")+1, name.length());
        fileHolder.fileName.setText(filename);

        fileHolder.chkBoxSelectItem.setChecked(fileLists.get(position).isChecked());
        // The listener is set again on every bind because a recycled row may now show another
        // position. The final position captured here picks the item to toggle.
        fileHolder.chkBoxSelectItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileLists.get(position).toggle();

                // Redraws the rows so each checkbox matches its item's flag after the toggle.
                notifyDataSetChanged();
            }//onClick
        });//setOnClickListener

        return convertView;
    }//getView

    private class FileHolder{
        CheckBox chkBoxSelectItem;
        TextView fileName;
    }//class
}//class
