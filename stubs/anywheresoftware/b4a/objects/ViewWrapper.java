// Stand-in for the B4A runtime's ViewWrapper: holds the view that LoadLayout binds to a module's field.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ViewWrapper<T extends View> {
	public static int lastId;
	private T view;

	public T getObject() {
		return view;
	}

	public void setObject(T view) {
		this.view = view;
	}
}
