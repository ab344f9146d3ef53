/*
 * Shows pending to-do requests in an expandable list of up to three groups: offline, decrypt and
 * free-view, one for each non-null list given to the constructor. Each group is tied to its list
 * by comparing its title, ignoring case, with localized strings loaded at construction. Every
 * group-based method repeats this three-way match, and a title that matches none gives zero
 * children and a null child. A group checkbox sets or clears all items in its list. A child
 * checkbox toggles one item, then sets the group flag to true only when every item in that list is
 * checked. Both paths call notifyDataSetChanged, so rows are redrawn from the model flags.
 */
package com.dalrevia.d_security.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrevia.d_security.R;
import com.dalrevia.d_security.datamodel.GetTodoDecDataModel;
import com.dalrevia.d_security.datamodel.GetTodoFreeDataModel;
import com.dalrevia.d_security.datamodel.GetTodoGroupHeaderDataModel;
import com.dalrevia.d_security.datamodel.GetTodoOfflineDataModel;

import java.util.ArrayList;
import java.util.List;

public class WelcomeTodolistsMasterAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * Each getGroupView or getChildView call reassigns these holders, so only the value set during
     * the current bind is meaningful.
     */
    private GroupViewHolder groupViewHolder;
    private ChildViewHolder childViewHolder;

    private List<GetTodoGroupHeaderDataModel> groupHeaderLists;
    private GetTodoGroupHeaderDataModel groupDetail;

    private List<GetTodoOfflineDataModel> todoOfflineLists;
    private List<GetTodoDecDataModel> todoDecLists;
    private List<GetTodoFreeDataModel> todoFreeLists;

    private String strOffline;
    private String strDecrypt;
    private String strFreeView;

    /**
     * These are reassigned from the live list sizes wherever they are used, so they act as loop
     * bounds and return values, not as a lasting cache.
     */
    private int decryptCounts = 0;
    private int freeViewCounts = 0;
    private int offlineCounts = 0;


    public WelcomeTodolistsMasterAdapter(Context context, List<GetTodoDecDataModel> todoDec,
                                         List<GetTodoFreeDataModel> todoFree, List<GetTodoOfflineDataModel> todoOffline){
        mContext = context;
        mInflater = LayoutInflater.from(mContext);

        todoOfflineLists = todoOffline;
        todoDecLists = todoDec;
        todoFreeLists = todoFree;

        // These localized titles are the only link between a group header and its list. Every
        // later branch compares the header title against them.
        strOffline = mContext.getString(R.string.activity_welcome_todolisits_offline);
        strDecrypt = mContext.getString(R.string.activity_welcome_todolisits_decrypt);
        strFreeView = mContext.getString(R.string.activity_welcome_todolisits_freeview);

        groupHeaderLists = new ArrayList<GetTodoGroupHeaderDataModel>();
        if(todoOffline != null) {
            offlineCounts = todoOffline.size();
            // Each header starts unchecked, whatever the flags on its items.
            groupDetail = new GetTodoGroupHeaderDataModel(strOffline, false);
            groupHeaderLists.add(groupDetail);
        }//if

        if(todoDec != null) {
            decryptCounts = todoDec.size();
            groupDetail = new GetTodoGroupHeaderDataModel(strDecrypt, false);
            groupHeaderLists.add(groupDetail);
        }//if

        if(todoFree != null) {
            freeViewCounts = todoFree.size();
            groupDetail = new GetTodoGroupHeaderDataModel(strFreeView, false);
            groupHeaderLists.add(groupDetail);
        }//if

    }//WelcomeTodolistsMasterAdapter


    @Override
    public int getGroupCount() {
        return groupHeaderLists.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The size is read from the list each time, so items added to or removed from the same
        // list object show up in the count after the next redraw.
        if(groupHeaderLists.get(groupPosition).getTitle().equalsIgnoreCase(strDecrypt)){
            decryptCounts = todoDecLists.size();
            return decryptCounts;
        }else if(groupHeaderLists.get(groupPosition).getTitle().equalsIgnoreCase(strFreeView)){
            freeViewCounts = todoFreeLists.size();
            return freeViewCounts;
        }else if(groupHeaderLists.get(groupPosition).getTitle().equalsIgnoreCase(strOffline)){
            offlineCounts = todoOfflineLists.size();
            return offlineCounts;
        }//if

        // Reached only when the group title matches none of the three localized strings.
        return 0;
    }//getChildrenCount

    @Override
    public Object getGroup(int groupPosition) {
        return groupHeaderLists.get(groupPosition);
    }//getGroup

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if(groupHeaderLists.get(groupPosition).getTitle().equalsIgnoreCase(strDecrypt)){
            // childPosition must be within the matched list, or get throws
            // IndexOutOfBoundsException.
            return todoDecLists.get(childPosition);
        }else if(groupHeaderLists.get(groupPosition).getTitle().equalsIgnoreCase(strFreeView)){
            return todoFreeLists.get(childPosition);
        }else if(groupHeaderLists.get(groupPosition).getTitle().equalsIgnoreCase(strOffline)){
            return todoOfflineLists.get(childPosition);
        }//if

        return null;
    }//getChild

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions. Because hasStableIds returns false, the list view does not rely
        // on them across data changes.
        return groupPosition;
    }//getGroupId

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }//getChildId

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflates a header and builds its holder only for a new row. A recycled row takes the
        // holder from its tag.
        if(convertView == null){
            convertView = mInflater.inflate(R.layout.activity_welcome_todolists_master_adapter_group_header, parent, false);

            groupViewHolder = new GroupViewHolder();

            groupViewHolder.chkBoxSelectAll = (CheckBox)convertView.findViewById(R.id.chkBoxSelectAll);
            groupViewHolder.txtViewGroupHeader = (TextView)convertView.findViewById(R.id.txtViewGroupHeader);
            groupViewHolder.txtViewCounts = (TextView)convertView.findViewById(R.id.txtViewCounts);

            convertView.setClickable(false);
            convertView.setTag(groupViewHolder);
        }else{
            groupViewHolder = (GroupViewHolder)convertView.getTag();
        }//if

        groupViewHolder.txtViewGroupHeader.setText(groupHeaderLists.get(groupPosition).getTitle());
        // Shows the live child count in parentheses, so three items give "(3)".
        groupViewHolder.txtViewCounts.setText("(" + getChildrenCount(groupPosition) + ")");

        // The header checkbox mirrors the group flag, which the child listener keeps in step with
        // the items.
        groupViewHolder.chkBoxSelectAll.setChecked(groupHeaderLists.get(groupPosition).isChecked());
        // The listener is rebuilt on every bind so its captured groupPosition matches the row the
        // view now shows.
        groupViewHolder.chkBoxSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles first, then reads the new state and pushes it to every item in the
                // matched list. For example, an unchecked group with 2 of 5 items checked becomes
                // checked, with all 5 items checked. Clicking again clears all 5.
                groupHeaderLists.get(groupPosition).toggle();

                boolean isChecked = groupHeaderLists.get(groupPosition).isChecked();

                if(groupHeaderLists.get(groupPosition).getTitle().equalsIgnoreCase(strDecrypt)){
                    decryptCounts = todoDecLists.size();
                    for (int index = 0; index < decryptCounts; index++){
                        todoDecLists.get(index).setChecked(isChecked);
                    }//for
                }else if(groupHeaderLists.get(groupPosition).getTitle().equalsIgnoreCase(strFreeView)){
                    freeViewCounts = todoFreeLists.size();
                    for (int index = 0; index < freeViewCounts; index++){
                        todoFreeLists.get(index).setChecked(isChecked);
                    }//for
                }else if(groupHeaderLists.get(groupPosition).getTitle().equalsIgnoreCase(strOffline)){
                    offlineCounts = todoOfflineLists.size();
                    for(int index = 0; index < offlineCounts; index++){
                        todoOfflineLists.get(index).setChecked(isChecked);
                    }//for
                }//if

                // Redraws both the header and the children so each checkbox reflects the flags
                // just written.
                notifyDataSetChanged();
            }//onClick
        });//setOnClickListener

        return convertView;
    }//getGroupView

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if(convertView == null){
            // Child rows use the footer layout and get the same inflate-once, tag-holder pattern
            // as the headers.
            convertView = mInflater.inflate(R.layout.activity_welcome_todolists_master_adapter_group_footer, parent, false);

            childViewHolder = new ChildViewHolder();

            childViewHolder.chkBoxSelectItem = (CheckBox)convertView.findViewById(R.id.chkBoxSelectItem);
            childViewHolder.imageViewTodolists = (ImageView)convertView.findViewById(R.id.imageViewTodolists);
            childViewHolder.textViewRequestTime = (TextView)convertView.findViewById(R.id.textViewRequestTime);
            childViewHolder.textViewUser = (TextView)convertView.findViewById(R.id.textViewUser);

            convertView.setClickable(false);
            convertView.setTag(childViewHolder);
        }else{
            childViewHolder = (ChildViewHolder)convertView.getTag();
        }//if

        // The group title chooses both the icon and the list that fills the row. With no match,
        // the recycled row keeps whatever an earlier bind put in it.
        if(groupHeaderLists.get(groupPosition).getTitle().equalsIgnoreCase(strDecrypt)){
            childViewHolder.imageViewTodolists.setBackground(mContext.getResources().getDrawable(R.drawable.ic_todolist_decrypt));

            childViewHolder.textViewRequestTime.setText(todoDecLists.get(childPosition).getRequestTime());
            // The user is shown as the account id followed by the name in parentheses, so id A
            // with name B reads "A(B)".
            childViewHolder.textViewUser.setText(todoDecLists.get(childPosition).getUserAccountID()
                    + "(" + todoDecLists.get(childPosition).getUserName() + ")");

            childViewHolder.chkBoxSelectItem.setChecked(todoDecLists.get(childPosition).isChecked());
        }else if(groupHeaderLists.get(groupPosition).getTitle().equalsIgnoreCase(strFreeView)){
            childViewHolder.imageViewTodolists.setBackground(mContext.getResources().getDrawable(R.drawable.ic_todolist_free));

            childViewHolder.textViewRequestTime.setText(todoFreeLists.get(childPosition).getRequestTime());
            childViewHolder.textViewUser.setText(todoFreeLists.get(childPosition).getUserAccountID()
                    + "(" + todoFreeLists.get(childPosition).getUserName() + ")");

            childViewHolder.chkBoxSelectItem.setChecked(todoFreeLists.get(childPosition).isChecked());
        }else if(groupHeaderLists.get(groupPosition).getTitle().equalsIgnoreCase(strOffline)){
            childViewHolder.imageViewTodolists.setBackground(mContext.getResources().getDrawable(R.drawable.ic_todolist_offline));

            childViewHolder.textViewRequestTime.setText(todoOfflineLists.get(childPosition).getRequestTime());
            childViewHolder.textViewUser.setText(todoOfflineLists.get(childPosition).getUserAccountID()
                    + "(" + todoOfflineLists.get(childPosition).getUserName() + ")");

            childViewHolder.chkBoxSelectItem.setChecked(todoOfflineLists.get(childPosition).isChecked());
        }//if

        // Rebound on every call, like the header listener. The captured final group and child
        // positions decide which item is toggled.
        childViewHolder.chkBoxSelectItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts true, and any unchecked item in the list clears it. So with 3 items of
                // which 2 are checked, checking the third sets the header checked, and unchecking
                // any one sets it unchecked.
                boolean isOk = true;

                if(groupHeaderLists.get(groupPosition).getTitle().equalsIgnoreCase(strDecrypt)){
                    todoDecLists.get(childPosition).toggle();

                    decryptCounts = todoDecLists.size();
                    for(int index = 0; index < decryptCounts; index++){
                        if(!todoDecLists.get(index).isChecked()){
                            isOk = false;
                        }//if
                    }//for
                    // Only the header of this item's own group changes. The other groups' flags
                    // are left as they were.
                    groupHeaderLists.get(groupPosition).setChecked(isOk);
                }else if(groupHeaderLists.get(groupPosition).getTitle().equalsIgnoreCase(strFreeView)){
                    todoFreeLists.get(childPosition).toggle();

                    freeViewCounts = todoFreeLists.size();
                    for(int index = 0; index < freeViewCounts; index++){
                        if(!todoFreeLists.get(index).isChecked()){
                            isOk = false;
                        }//if
                    }//for
                    groupHeaderLists.get(groupPosition).setChecked(isOk);
                }else if(groupHeaderLists.get(groupPosition).getTitle().equalsIgnoreCase(strOffline)){
                    todoOfflineLists.get(childPosition).toggle();

                    offlineCounts = todoOfflineLists.size();
                    for(int index = 0; index < offlineCounts; index++){
                        if(!todoOfflineLists.get(index).isChecked()){
                            isOk = false;
                        }//if
                    }//for
                    groupHeaderLists.get(groupPosition).setChecked(isOk);
                }//if

                // Redraws so the header checkbox picks up the recomputed group flag together with
                // the toggled item.
                notifyDataSetChanged();
            }//onClick
        });

        return convertView;
    }//getChildView

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returns true for every child, so the list view treats all child rows as selectable.
        return true;
    }//isChildSelectable


    /**
     * Cached in each header row's tag, so a recycled header skips the findViewById lookups.
     */
    private class GroupViewHolder{
        CheckBox chkBoxSelectAll;
        TextView txtViewGroupHeader;
        TextView txtViewCounts;
    }//class

    /**
     * Cached in each child row's tag, in the same way as GroupViewHolder for headers.
     */
    private class ChildViewHolder{
        CheckBox chkBoxSelectItem;
        ImageView imageViewTodolists;
        TextView textViewRequestTime;
        TextView textViewUser;
    }//class
}//class
