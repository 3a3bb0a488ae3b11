// Stands in for the extension library's button.
package ci.gouv.dgbf.extension.primefaces.component;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Button {

	boolean rendered;

	String outcome;
}
