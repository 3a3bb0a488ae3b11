// Stands in for the functionary server's category filter.
package ci.gouv.dgbf.system.functionary.server.api;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CategoryFilter {

	String generalCivilServiceStatusIdentifier;
}
