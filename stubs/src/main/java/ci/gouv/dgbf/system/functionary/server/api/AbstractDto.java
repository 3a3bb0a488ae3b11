// Stands in for the functionary server's base row: identifier, code, name and audit author.
package ci.gouv.dgbf.system.functionary.server.api;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public abstract class AbstractDto {

	String identifier, code, name, auditWho;
}
