/* Stand-in of Xtext UI's DefaultQuickfixProvider, written from this project's callers. */
package org.eclipse.xtext.ui.editor.quickfix;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.xtext.validation.Issue;

/**
 * The resolutions that the provider's fix methods offer for an issue.
 */
public class DefaultQuickfixProvider {

	/**
	 * Marks a public method (Issue, List&lt;String&gt;) that adds the labels of its resolutions for
	 * the issues with this code.
	 */
	@Retention(RetentionPolicy.RUNTIME)
	public @interface Fix {
		String value();
	}

	public List<String> getResolutions(Issue issue) throws ReflectiveOperationException {
		List<String> resolutions = new ArrayList<>();
		for (Method method : getClass().getMethods()) {
			Fix fix = method.getAnnotation(Fix.class);
			if (fix != null && fix.value().equals(issue.getCode())) {
				method.invoke(this, issue, resolutions);
			}
		}
		return resolutions;
	}
}
