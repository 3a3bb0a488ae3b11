// Stands in for the functionary server's echelon filter.
package ci.gouv.dgbf.system.functionary.server.api;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EchelonFilter {

	String generalCivilServiceStatusIdentifier;
}
