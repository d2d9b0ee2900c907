// Stand-in for the B4A runtime's ListViewWrapper: a list of single lines.
package anywheresoftware.b4a.objects;

import android.widget.ArrayAdapter;
import android.widget.ListView;

public class ListViewWrapper extends ViewWrapper<ListView> {
	@SuppressWarnings("unchecked")
	public void AddSingleLine(CharSequence text) {
		ArrayAdapter<CharSequence> lines = (ArrayAdapter<CharSequence>) getObject().getAdapter();
		if (lines == null)
			getObject().setAdapter(lines = new ArrayAdapter<CharSequence>(getObject().getContext(), android.R.layout.simple_list_item_1));
		lines.add(text);
	}
}
