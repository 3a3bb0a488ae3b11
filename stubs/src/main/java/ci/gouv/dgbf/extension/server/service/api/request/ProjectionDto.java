// Stands in for the extension library's projection: the names of the fields to read.
package ci.gouv.dgbf.extension.server.service.api.request;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

@Getter
public class ProjectionDto {

	final List<String> names = new ArrayList<>();

	public ProjectionDto addNames(String... names) {
		this.names.addAll(List.of(names));
		return this;
	}
}
