/*
 * Binds a list of CallListItem objects to rows built from one layout resource. Each row shows an
 * item's title, detail and date in three text views, and an icon found by name among the app's
 * drawable resources. A row handed back by the list for reuse is refilled instead of being
 * inflated again.
 */
package obfuscated;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class CallListAdapter extends ArrayAdapter<CallListItem>
{

	public Context context;
	public int        layoutResourceId;
	/**
	 * The same list given to ArrayAdapter; getItem and getView both index it directly by position.
	 */
	public List<CallListItem> data = null;

	public CallListAdapter(Context context, int layoutResourceId,
			List<CallListItem> data)
	{
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
	}

	@Override
	public CallListItem getItem(int position)
	{
		return data.get(position);		
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View row = convertView;
		if (row == null)
		{
			LayoutInflater inflater = ((LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
			// With a null parent, the layout_ parameters set on the XML root are not applied to
			// the new row.
			row = inflater.inflate(layoutResourceId, null);				
		}
		
		CallListItem item = data.get(position);
		
		if (item != null)
		{
			TextView      textViewItem = null;		
			TextView      textViewItem2 = null;
			TextView      textViewItemDate = null;
			ImageView    fdIcon = null;
			
			textViewItem = (TextView) row.findViewById(ResourceIds.TextView01);
			textViewItem2 = (TextView) row.findViewById(ResourceIds.TextView02);
			textViewItemDate = (TextView) row.findViewById(ResourceIds.TextViewDate);   								
			fdIcon = (ImageView) row.findViewById(ResourceIds.fd_Icon);
			
			   // Builds a resource name from the icon name, e.g. "missed" gives "drawable/missed",
			   // and looks it up in the app's own package. getIdentifier returns 0 when no such
			   // drawable exists, so each item's icon name must match a real drawable.
			   String mDrawableName = "drawable/"+item.getIconName();
		        int imageResource = context.getResources().getIdentifier(mDrawableName, null, context.getPackageName());
		        fdIcon.setImageDrawable(context.getResources().getDrawable(imageResource));
		        
		        // Each text view is checked for null, so a layout that lacks one of them still
		        // binds the others.
		        if (textViewItem != null)
		        	textViewItem.setText(item.getTitle());						
				if(textViewItem2 != null)
					textViewItem2.setText(item.getDetail());
				if(textViewItemDate != null)
					textViewItemDate.setText(item.getDate());
		}
		
		return row;
	}
	
	

}
