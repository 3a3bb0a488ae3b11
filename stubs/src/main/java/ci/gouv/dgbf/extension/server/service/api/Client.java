// Stands in for the extension library's server client.
package ci.gouv.dgbf.extension.server.service.api;

import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;

import java.util.List;

public interface Client {

	List<?> get(ProjectionDto projection);

	Object getByIdentifier(String identifier, ProjectionDto projection);
}
