// Stands in for the extension library's one-choice menu.
package ci.gouv.dgbf.extension.primefaces.component.input;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SelectOneMenu extends Input {

	List<?> choices;
}
