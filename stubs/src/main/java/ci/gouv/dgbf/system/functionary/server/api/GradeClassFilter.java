// Stands in for the functionary server's grade class filter.
package ci.gouv.dgbf.system.functionary.server.api;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GradeClassFilter {

	String generalCivilServiceStatusIdentifier;
}
